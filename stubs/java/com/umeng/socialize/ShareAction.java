/* Stand-in for Umeng share SDK 6.x/7.x (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Sharing. No platform is reachable here, so share() and open() send nothing: the callback gets
 * onStart and then onError with a message saying the platform is not available.
 */
public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    /** Nothing is sent, so the content is not kept. */
    public ShareAction withText(String text) {
        return this;
    }

    /** Nothing is sent, so the content is not kept. */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    /** Nothing is sent, so the content is not kept. */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        fail(mPlatform);
    }

    /**
     * Would show the board of the display list; reports the first platform as unavailable.
     */
    public void open(ShareBoardConfig config) {
        fail(mDisplayList.length > 0 ? mDisplayList[0] : null);
    }

    private void fail(SHARE_MEDIA platform) {
        if (mListener != null) {
            mListener.onStart(platform);
            mListener.onError(platform, new Throwable(platform + " 不可用"));
        }
    }
}
