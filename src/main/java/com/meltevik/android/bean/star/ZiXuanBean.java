/*
 * Holds one star quote row (id, code, name, icon URL, current price, an isActivity flag and a
 * point string) that toString prints.
 */
package com.meltevik.android.bean.star;

public  class ZiXuanBean {

    /**
     * currentPrice : 92.8
     * code : 000010
     * id : 3
     * point : +0.22
     * isActivity :1
     */

    public int id;
    public String code;
    public String name;
    public String iconUrl;
    public double currentPrice;
    public int isActivity;
    /**
     * point is a String, so a leading plus sign like the sample's +0.22 survives as received.
     */
    public String point ;

    @Override
    public String toString() {
        return "ZiXuanBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", currentPrice=" + currentPrice +
                ", isActivity=" + isActivity +
                ", point='" + point + '\'' +
                '}';
    }
}
