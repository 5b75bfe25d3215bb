/*
 * Parsed reply for search-history requests: a status code and the history entries.
 */
package com.meltevik.android.search;

import java.util.List;

public class HistoryDoc {
    public int code;
    public List<SearchHistory> content;
}
