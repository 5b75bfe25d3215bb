/*
 * Home index response; HomeFragment reads content.star_list to build its pages.
 */
package com.meltevik.android.home;

public class IndexDoc {

    public StarList content;
}
