package com.meltevik.android.kline;

//成交量dto
public class Transaction {
  /**
   * Shown unformatted at the right of each row. The price goes through Utils.formatMoney.
   */
  public int seconds; // 几手
  public int price; // 价格
}
