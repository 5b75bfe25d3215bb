/*
 * Small confirmation dialog. The constructor inflates dialog_well, binds the confirm view through
 * ButterKnife and routes its click to onClick, which dismisses. show sizes the window to its
 * content before displaying it.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;

/**
 * Tells the user the wish (许愿) was sent. Confirm closes it.
 */
public class WellDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_well_btnconfirm)
    TextView mDialogWellBtnconfirm;

    public WellDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_well);
        // Binding must come after setContentView, so that the views it looks up already exist in
        // the inflated layout.
        ButterKnife.bind(this);
        mDialogWellBtnconfirm.setOnClickListener(this);
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window attributes are changed before super.show(), so the window opens at the
        // layout's own size, centred.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
