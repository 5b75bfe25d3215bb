package com.meltevik.android.bean.star;

public class HotWordBean {

    /**
     * id : 9
     * keyword : 上班
     * seachTimes : 4
     * rank : 1
     * status : 1
     * createTime : 1510884146618
     */

    public int id;
    public String keyword;
    public int seachTimes;
    public int rank;
    public int status;
    /**
     * A long because the sample value 1510884146618 has 13 digits and is beyond the range of an
     * int.
     */
    public long createTime;
}
