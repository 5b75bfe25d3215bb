/*
 * Holds a star's details: an int ifMind flag, a nested StarBean profile, and a nested
 * PeadingInfoBean with pending price, second counts and begin and end times.
 */
package com.meltevik.android.bean.star;

//申购,自选星星详情
public class ShengouStarDetailBean {

    /**
     * ifMind : 0
     */

    public int ifMind;
    public StarBean star;
    public PeadingInfoBean peadingInfo;

    /**
     * Profile record: ids, tag and intro texts, four image URLs, a video URL, an online flag and
     * long timestamps.
     */
    public static class StarBean {
        /**
         * id : 142
         * code : 000022
         * tag : 娱乐
         * isOnline : 1
         * onlineTime : 1512395939659
         * status : 0
         * remark : null
         * isDelete : 0
         * createDateTime : 1512395204963
         * updateDateTime : 1512395940949
         */

        public int id;
        public String code;
        public String iconUrl;
        public String name;
        public String tag;
        public String intro;
        public String cardIntro;
        public String image1Url;
        public String image2Url;
        public String image3Url;
        public String image4Url;
        public String videoUrl;
        public int isOnline;
        public long onlineTime;
        public int status;
        /**
         * Object because the sample has remark as null, so callers must check its type before use.
         */
        public Object remark;
        public int isDelete;
        public long createDateTime;
        public long updateDateTime;

    }

    public static class PeadingInfoBean {
        /**
         * id : null
         * code : null
         * pendingPrice : 1.01
         * applySeconds : 42
         * pendingSeconds : 96
         * pendingBegin : 2017-12-05 07:04:00
         * pendingEnd : 2017-12-05 07:24:00
         */

        public Object id;
        public String name;
        /**
         * id just above and code are both Object because the sample gives them as null, while name
         * and iconUrl are Strings.
         */
        public Object code;
        public String iconUrl;
        public double pendingPrice;
        public int applySeconds;
        public int pendingSeconds;
        /**
         * pendingBegin and pendingEnd are formatted date-time strings, so comparing them needs
         * parsing.
         */
        public String pendingBegin;
        public String pendingEnd;

    }
}
