/*
 * Holds three strings (imageUrl, version and url) that toString prints.
 */
package com.meltevik.android.bean.mine;

public class SplashBean {

    /**
     * version :
     */

    public String imageUrl;
    /**
     * The sample leaves version empty, so an empty string is a possible value.
     */
    public String version;
    public String url;



    @Override
    public String toString() {
        return "SplashBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
