/*
 * Public-field record whose string form lists every field in declaration order.
 */
package com.meltevik.android.bean.home;

public class StarType {
    public int id;
    public String code;
    public String name;
    public String iconUrl;
    public String imageUrl;
    public String intro;
    public double currentPrice;
    public String tag;
    public int flag;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. For example, id 3, code "A1"
        // and currentPrice 2.5 give StarType{id=3, code='A1', ... currentPrice=2.5, ...}, and a
        // null name appears as name='null'.
        return "StarType{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", intro='" + intro + '\'' +
                ", currentPrice=" + currentPrice +
                ", tag='" + tag + '\'' +
                ", flag=" + flag +
                '}';
    }
}
