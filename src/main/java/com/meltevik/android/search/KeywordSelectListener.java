/*
 * Callback through which the keyword views hand a chosen keyword to the search screen.
 */
package com.meltevik.android.search;

public interface KeywordSelectListener {
    void onKeywordSelect(String keyword);
}
