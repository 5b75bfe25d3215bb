/*
 * Receives a picked time as a 24-hour hour and a minute.
 */
package com.meltevik.android.order;

public interface OnTimeSetCallback {
	void onTimeSet(int hourOfDay, int minute);
}
