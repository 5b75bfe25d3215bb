/*
 * Builds a centred column with a title, the total and fee lines (both in hundredths, formatted by
 * formatMoney) and a masked numeric field limited to six characters. The dialog watches its own
 * field: when the text reaches six characters it closes and passes the digits to the listener
 * together with the payWithThird flag it was created with. There is no confirm button, so
 * completing the sixth digit is the only way to submit, and closing early sends nothing.
 */
package com.meltevik.android.stars;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

/**
 * Bottom sheet asking for the 6-digit pay password. It shows the total and the platform fee, and
 * reports the password as soon as the sixth digit is typed.
 */
public class PasswordInputDialog extends Dialog implements TextWatcher {

    private EditText mEditText;
    private OnPasswordInputListener mListener;
    /**
     * Not used by the dialog itself; it is handed back unchanged with the password so the caller's
     * choice travels with it.
     */
    private boolean mPayWithThird;

    public PasswordInputDialog(Context context, int fee, int totalPrice,
                               OnPasswordInputListener listener, boolean payWithThird) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mListener = listener;
        mPayWithThird = payWithThird;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = Utils.dp2px(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(Utils.getTextView(context, R.string.pay_pwd_title, 0xff333333, 16f));
        // One params object with a 10 dp top margin serves both amount lines.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = Utils.dp2px(context, 10);
        layout.addView(Utils.getTextView(context,
                context.getString(R.string.pay_total, Utils.formatMoney(totalPrice)), 0xff666666, 14f), lp);
        layout.addView(Utils.getTextView(context,
                context.getString(R.string.pay_fee, Utils.formatMoney(fee)), 0xff666666, 14f), lp);

        mEditText = new EditText(context);
        mEditText.setId(R.id.edit_text);
        // Digits only, with the characters masked as they are typed.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at six characters, so the equality check in afterTextChanged
        // cannot be skipped by typing past it.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditText.setGravity(Gravity.CENTER);
        // The dialog listens to its own field; only afterTextChanged does any work.
        mEditText.addTextChangedListener(this);
        LinearLayout.LayoutParams elp = new LinearLayout.LayoutParams(-1, -2);
        elp.topMargin = pad;
        layout.addView(mEditText, elp);
        setContentView(layout);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on the edit that brings the length to six; shorter entries do nothing.
        if (s.length() == 6) {
            // Dismissed before the listener runs, so whatever the listener opens next is not
            // covered by this sheet.
            dismiss();
            // toString() copies the text out of the Editable before it is handed on.
            mListener.onPasswordInput(s.toString(), mPayWithThird);
        }
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The keyboard opens with the sheet.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.show();
    }

    public interface OnPasswordInputListener {
        /**
         * passwd is always six characters when this is called from the dialog.
         */
        void onPasswordInput(String passwd, boolean payWithThird);
    }
}
