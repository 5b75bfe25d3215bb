/*
 * One booking as returned by the server, used both for list rows and for the read-only detail
 * view.
 */
package com.meltevik.android.order;

public class Order {
	public String id;
	public String name;
	public String icon;
	public String service_name;
	public String city;
	public String time;
	public int seconds;
	public String consume_id;
	public int status;
	public String status_text;

	public String order_no;
	public String remark;
	public String code;

}
