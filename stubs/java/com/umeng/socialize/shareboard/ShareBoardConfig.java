/* Stand-in for Umeng share SDK 6.x/7.x (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize.shareboard;

/**
 * Look of the share board. No board is shown by the stand-in, so it holds nothing.
 */
public class ShareBoardConfig {

    public ShareBoardConfig() {
    }
}
