/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom Dialog with two linked columns (NumberPickers): the first lists options1, the second
 * the options2 list of the chosen first option. "确定" reports the chosen indexes to the listener
 * (options3 is always 0) and closes; "取消" just closes.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context mContext;
        private final OnOptionsSelectListener mListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private int mOption1;
    private int mOption2;
    private Dialog mDialog;
    private NumberPicker mPicker1;
    private NumberPicker mPicker2;

    private OptionsPickerView(Builder builder) {
        mContext = builder.mContext;
        mListener = builder.mListener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOption1 = 0;
        mOption2 = 0;
        apply();
    }

    public void setSelectOptions(int option1, int option2) {
        mOption1 = option1;
        mOption2 = option2;
        apply();
    }

    public void show() {
        if (mDialog == null) {
            mDialog = build();
            apply();
        }
        mDialog.show();
    }

    /**
     * Builds the dialog from platform NumberPickers with fixed "取消" and "确定" texts and no title,
     * while the library draws its own wheel views and its Builder can set the title and both
     * button texts.
     */
    private Dialog build() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button("确定");
        submit.setOnClickListener(v -> {
            mOption1 = mPicker1.getValue();
            mOption2 = mPicker2.getValue();
            if (mListener != null) {
                mListener.onOptionsSelect(mOption1, mOption2, 0, v);
            }
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        mPicker1 = new NumberPicker(mContext);
        mPicker2 = new NumberPicker(mContext);
        mPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(mPicker2, secondItems(newVal));
            mPicker2.setValue(0);
        });
        wheels.addView(mPicker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mPicker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView button(String text) {
        TextView button = new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        return button;
    }

    /**
     * Puts the lists and the selection into the columns once they exist.
     */
    private void apply() {
        if (mPicker1 == null || mOptions1Items == null) {
            return;
        }
        fill(mPicker1, mOptions1Items);
        mPicker1.setValue(mOption1);
        fill(mPicker2, secondItems(mPicker1.getValue()));
        mPicker2.setValue(mOption2);
    }

    private List<T> secondItems(int option1) {
        if (mOptions2Items == null || option1 >= mOptions2Items.size()) {
            return null;
        }
        return mOptions2Items.get(option1);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(size, 1)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
    }
}
