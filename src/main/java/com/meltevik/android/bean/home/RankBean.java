package com.meltevik.android.bean.home;

/**
 * Reply of /index/incomeList. The home screen reads nothing from it yet, so it has no members.
 */
public class RankBean {
}
