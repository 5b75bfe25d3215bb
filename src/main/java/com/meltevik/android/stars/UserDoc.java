/*
 * Wraps a single UserInfo under a public field named content.
 */
package com.meltevik.android.stars;

import com.meltevik.android.user.UserInfo;

public class UserDoc {

    public UserInfo content;
}
