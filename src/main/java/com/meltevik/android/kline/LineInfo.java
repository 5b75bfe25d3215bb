/*
 * One price point of the line reply; the chart reads date, time and price.
 */
package com.meltevik.android.kline;

public class LineInfo {
  public String deal_date;
  public String deal_time;
  public int open_price;
  public int close_price;
  public int price;
  public int ups_price;
  public int ups_percent;
}
