/*
 * Read-only holder of a star's introduction, four image URLs and one video URL for the activity
 * page; fields missing from the reply read as null.
 */
package com.meltevik.android.bean.action;

//活动页的明星信息
public class StarInfoBean {

    private String intro;
    private String image1Url;
    private String image2Url;
    private String image3Url;
    private String image4Url;
    private String videoUrl;

    public String getIntro() {
        return intro;
    }

    public String getImage1Url() {
        return image1Url;
    }

    public String getImage2Url() {
        return image2Url;
    }

    public String getImage3Url() {
        return image3Url;
    }

    public String getImage4Url() {
        return image4Url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
