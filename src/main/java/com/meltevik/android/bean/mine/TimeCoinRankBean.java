/*
 * Holds the caller's rank as an int and a list of top entries, each with a nickname, an icon URL
 * and a double timeCoin.
 */
package com.meltevik.android.bean.mine;

import java.util.List;

//时间币排行榜
public class TimeCoinRankBean {

    /**
     * myRank : 2
     */

    public int myRank;
    /**
     * Stays null if never set, so check it before iterating.
     */
    public List<ListTop5Bean> listTop5;

    public static class ListTop5Bean {
        /**
         * timeCoin : 12000
         */

        public String nickName;
        public String iconUrl;
        public double timeCoin;

    }
}
