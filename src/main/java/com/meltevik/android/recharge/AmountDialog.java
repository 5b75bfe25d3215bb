/*
 * Builds the amount prompt in code: a white padded column with one numeric field and the shared
 * cancel and confirm row, whose clicks come back to onClick. Confirm parses the text as a float;
 * zero, negative, empty or unparseable input keeps the dialog open with a toast, while a positive
 * value goes to the listener and the dialog then closes. Cancel closes without calling the
 * listener, and show() sizes the window before displaying it.
 */
package com.meltevik.android.recharge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

/**
 * Asks for a custom recharge amount in yuan. Confirm reports a positive amount and closes; any
 * other input only shows a toast.
 */
public class AmountDialog extends Dialog implements View.OnClickListener {

    private EditText mEditText;
    private AmountInputListener mListener;

    public AmountDialog(Context context, AmountInputListener listener) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mListener = listener;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = Utils.dp2px(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        mEditText = new EditText(context);
        mEditText.setId(R.id.edit_text);
        mEditText.setHint(R.string.amount_input_hint);
        // Digits plus a decimal point, so entries like 12.5 are possible.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        layout.addView(mEditText, new LinearLayout.LayoutParams(-1, -2));

        Utils.addCancelConfirm(layout, pad, this);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Starting at 0 lets a failed parse fall into the same rejection as a typed zero;
            // "0.5" gives 0.5 and passes, "" gives 0 and is rejected.
            float amount = 0f;
            try {
                amount = Float.parseFloat(mEditText.getText().toString());
            } catch (NumberFormatException e) {
                // empty or not a number: stays 0
            }
            if (amount <= 0) {
                Utils.showToast(getContext(), R.string.amount_null);
                // Returning here skips dismiss(), so the user can correct the entry.
                return;
            }
            // The listener is called without a null check, so the constructor needs a non-null
            // one.
            mListener.onAmountInput(amount);
        }
        // Reached by cancel and by an accepted confirm.
        dismiss();
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On a 1080-pixel-wide screen this gives 756 pixels; the attributes are set before
        // super.show() so the first layout uses them.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }
}
