/*
 * Receives a picked date; the month goes straight into Calendar.set, so it counts from zero.
 */
package com.meltevik.android.order;

public interface OnDateSetCallback {

	void onDateSet(int year, int month, int day);
}
