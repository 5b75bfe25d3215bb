/*
 * One stored search keyword, as returned by the history endpoints.
 */
package com.meltevik.android.search;

public class SearchHistory {
    public String id;
    public String memId;
    public String keyword;
}
