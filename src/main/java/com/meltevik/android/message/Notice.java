/*
 * One server notice. The category screen reads name, last_msg, msg_time, unread and type; the
 * message list reads title, content, items, remark and id.
 */
package com.meltevik.android.message;

import java.util.List;

public class Notice {
    public String id;
    public String push_id;
    public String add_time;
    public String read_time;
    public String msg_time;
    public int type;
    public String name;
    public String last_msg;
    public int unread;
    public String title;
    public String content;
    public int sub_type;
    public String biz_id;
    public List<Item> items;
    public String remark;
}
