/*
 * Shows the system DatePickerDialog opened at today's date, with this fragment as its listener.
 * The chosen date is forwarded unchanged to the callback set by setCallBack.
 */
package com.meltevik.android.order;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker opened at today's date; the picked date goes to the callback (month 0-based).
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Held only in memory: a fragment recreated by the system starts with null here, and the
     * picked date is then dropped.
     */
    private OnDateSetCallback mCallBack;

    public void setCallBack(OnDateSetCallback callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, as DatePickerDialog expects, so no shift is needed.
        return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // With no callback set, the picked date is dropped and nothing else happens.
        if (mCallBack != null) {
            mCallBack.onDateSet(year, month, dayOfMonth);
        }
    }
}
