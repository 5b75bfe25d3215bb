/*
 * Builds a full-width dialog pinned to the screen bottom, holding three stacked 50dp rows: camera,
 * album and cancel. All rows share this dialog as click listener, and a tap first dismisses the
 * dialog, then calls startCamera or startGallery by comparing the tapped view with the two kept
 * rows.
 */
package com.meltevik.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet offering 拍照 (camera) and 从相册选择 (album); the choice goes to the listener and
 * closes the dialog.
 */
public class PhotoShowDialog extends Dialog implements View.OnClickListener {
    private final PhotoDialogListener mListener;
    private TextView mCameraView;
    private TextView mGalleryView;

    public PhotoShowDialog(Context context, PhotoDialogListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xffffffff);
        mCameraView = addItem(layout, "拍照");
        mGalleryView = addItem(layout, "从相册选择");
        // The cancel row is not kept, so its click matches neither check in onClick and only
        // dismisses.
        addItem(layout, "取消");
        setContentView(layout);

        Window window = getWindow();
        // A fully transparent window background, so only the white layout shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView so the content spans the screen width and only as tall as its
        // three rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView addItem(LinearLayout layout, String text) {
        TextView view = Utils.getTextView(getContext(), text, 0xff333333, 16);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.dp2px(getContext(), 50)));
        return view;
    }

    @Override
    public void onClick(View v) {
        // Runs before the callback, so the sheet closes whichever row was tapped.
        dismiss();
        if (v == mCameraView) {
            mListener.startCamera();
        } else if (v == mGalleryView) {
            mListener.startGallery();
        }
    }
}
