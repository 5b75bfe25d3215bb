/*
 * Wraps the list of points returned by the api/k_line request.
 */
package com.meltevik.android.kline;

import java.util.List;

public class LineInfoList {
  public List<LineInfo> items;
}
