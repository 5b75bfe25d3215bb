/*
 * Callback receiving the zero-based index of a tab the user clicked.
 */
package com.meltevik.android.home;

public interface OnTabSelectListener {
    void onTabSelected(int idx);

}
