/* Stand-in for Umeng share SDK 6.x/7.x (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
