/* Stand-in for Umeng share SDK 6.x/7.x (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize.media;

/**
 * A web link to share, with title, thumbnail and description.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
