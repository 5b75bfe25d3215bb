package com.meltevik.android.bean.home;

/**
 * Reply of /index/recommendNewsList. Nothing reads it (the news list uses NewBean), so it has no
 * members.
 */
public class InformationBean {
}
