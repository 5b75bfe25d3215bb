/*
 * Dialog that asks for a duration in seconds, enforces a minimum taken from the chosen service
 * type, and passes an accepted value to its listener. The constructor fixes the minimum and shows
 * it in the hint, show sizes the window, and onClick checks the input on confirm.
 */
package com.meltevik.android.order;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class AppointDialog extends Dialog implements View.OnClickListener {

	private AppointDialogListener listener;

	private EditText editText;

	/**
	 * Lower bound for accepted input; 0 when the caller passes no type.
	 */
	private int min;

	public AppointDialog(Context context, DatingType type, AppointDialogListener listener) {
		super(context, R.style.FullHeightDialog);
		this.setCanceledOnTouchOutside(true);
		this.setContentView(R.layout.dialog_appoint);
		this.listener = listener;
		// no service type selected means no minimum
		min = type != null ? type.seconds : 0;
		editText = (EditText) findViewById(R.id.edit_text);
		editText.setHint(context.getResources().getString(R.string.minum_seconds2, min));

		findViewById(R.id.btn_cancel).setOnClickListener(this);
		findViewById(R.id.btn_confirm).setOnClickListener(this);
	}

	@Override
	public void show() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The window takes 70% of the screen width, so a 1080 px wide screen gives a 756 px
		// dialog.
		lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7f);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		super.show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_confirm) {
			String s = ((EditText) findViewById(R.id.edit_text)).getText().toString();
			if (!TextUtils.isEmpty(s)) {
				int i = Integer.parseInt(s);
				// Input equal to the minimum is accepted: with min 30, an input of 30 reaches the
				// listener and 29 shows the toast.
				if (i < min) {
					Utils.showToast(getContext(), getContext().getResources().getString(R.string.minum_seconds, min));
				} else {
					listener.onSecondsInput(Integer.parseInt(s));
				}
			} else {
				Utils.showToast(getContext(), R.string.appoint_time2);
			}
		}
		// Runs after every click, including a rejected or empty input, so the dialog always closes
		// and must be reopened to retry.
		dismiss();
	}

	public interface AppointDialogListener {
		void onSecondsInput(int seconds);
	}
}
