/*
 * Parsed reply holding the list of hot search keywords.
 */
package com.meltevik.android.search;

import java.util.List;

public class HotSearch {
    public List<String> content;
}
