/*
 * Reply of the top-deals request, split into buy and sell lists.
 */
package com.meltevik.android.kline;

import java.util.List;

public class TransactionDoc {
  public List<Transaction> buy;
  public List<Transaction> sell;
}
