/*
 * Shows a time dialog preset to the device's current hour and minute, in 12- or 24-hour style
 * according to the user's system setting, and forwards the confirmed time to an optional callback.
 * The fragment is its own dialog listener, and a time is only delivered if setCallBack was called
 * before the user confirms.
 */
package com.meltevik.android.order;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Time picker opened at the current time; the picked hour (0-23) and minute go to the callback.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * A plain field kept outside the arguments bundle, so a fragment instance recreated by the
     * system starts with it null.
     */
    private OnTimeSetCallback mCallBack;

    public void setCallBack(OnTimeSetCallback callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), this, c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // With no callback the chosen time is dropped instead of throwing.
        if (mCallBack != null) {
            mCallBack.onTimeSet(hourOfDay, minute);
        }
    }
}
