/*
 * Callback that receives the text of the row tapped in DropDownMenu.
 */
package com.meltevik.android.utils;

public interface DropDownMenuListener {
    void onDropMenuSelected(String title);
}
