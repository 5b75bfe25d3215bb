/*
 * Holds a message summary (text content, a creation time string, an int type and an int
 * messageNumber) that toString prints.
 */
package com.meltevik.android.bean.mine;

public class MessageBean {

    /**
     * content : 党的十九大即将召开
     * createTime : 2017-10-23 23:23:50
     * type : 1
     * messageNumber : 1
     */

    public String content;
    public String createTime;
    public int type;
    /**
     * Primitive int, so an absent value reads as 0.
     */
    public int messageNumber;

    @Override
    public String toString() {
        return "MessageBean{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", type=" + type +
                ", messageNumber=" + messageNumber +
                '}';
    }
}
