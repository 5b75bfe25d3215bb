/*
 * Public-field record of an item's id, image, title, link, author, publish details and two int
 * type fields.
 */
package com.meltevik.android.bean.home;

public class NewBean {

    public int id;
    public String imageUrl;
    public String title;
    public Object vedioUrl;
    public String link;
    public String author;
    public String publishTime;
    public String publishFrom;
    public int type;
    public int infoType;

}
