/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A user's id, name and portrait as the IM shows them.
 */
public class UserInfo {

    private final String mUserId;
    private final String mName;
    private final Uri mPortraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        mUserId = userId;
        mName = name;
        mPortraitUri = portraitUri;
    }
}
