/*
 * Holds the push service permission name as a string constant.
 */
package com.meltevik.android;

public final class Manifest {

  public static final class permission {

    public static final String android="getui.permission.GetuiService.com.meltevik.android";
  }
}
