package com.meltevik.android.widget.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;

/**
 * Pay-password pad: six cells above a 3 x 4 keypad (1-9, a blank key, 0, delete). Each typed digit
 * fills the next cell with a dot; the sixth digit hands the password to the listener. The dialog
 * stays open until the caller dismisses it; upDateErrtext shows the server's message and clears
 * the cells for another try.
 */
public class EnterPasswordDialog extends Dialog implements View.OnClickListener {

    private static final String DELETE = "删除";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    @BindView(R.id.dialog_entrypass_back)
    ImageView mDialogEntrypassBack;
    @BindView(R.id.tv_pass1)
    TextView mTvPass1;
    @BindView(R.id.dialog_entrypass_err)
    TextView errtext;
    @BindView(R.id.img_pass1)
    ImageView mImgPass1;
    @BindView(R.id.tv_pass2)
    TextView mTvPass2;
    @BindView(R.id.img_pass2)
    ImageView mImgPass2;
    @BindView(R.id.tv_pass3)
    TextView mTvPass3;
    @BindView(R.id.img_pass3)
    ImageView mImgPass3;
    @BindView(R.id.tv_pass4)
    TextView mTvPass4;
    @BindView(R.id.img_pass4)
    ImageView mImgPass4;
    @BindView(R.id.tv_pass5)
    TextView mTvPass5;
    @BindView(R.id.img_pass5)
    ImageView mImgPass5;
    @BindView(R.id.tv_pass6)
    TextView mTvPass6;
    @BindView(R.id.img_pass6)
    ImageView mImgPass6;
    @BindView(R.id.gv_keybord)
    GridView gridView;

    private final OnPasswordInputListener mListener;
    private final StringBuilder mPassword = new StringBuilder();
    private TextView[] mTvPass;
    private ImageView[] mImgPass;

    public interface OnPasswordInputListener {
        void onPasswordInput(String password);
    }

    public EnterPasswordDialog(Context context, OnPasswordInputListener listener) {
        super(context, R.style.FullHeightDialog);
        mListener = listener;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_entrypass);
        ButterKnife.bind(this);
        mTvPass = new TextView[]{mTvPass1, mTvPass2, mTvPass3, mTvPass4, mTvPass5, mTvPass6};
        mImgPass = new ImageView[]{mImgPass1, mImgPass2, mImgPass3, mImgPass4, mImgPass5, mImgPass6};
        gridView.setNumColumns(3);
        gridView.setAdapter(new KeyAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> onKey(KEYS[position]));
        mDialogEntrypassBack.setOnClickListener(this);
        showCells();
    }

    @Override
    public void show() {
        // Full width at the bottom of the screen, sliding up like the other pay dialogs.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    /**
     * Shows msg (the reason the password was refused) and clears the typed digits.
     */
    public void upDateErrtext(String msg) {
        errtext.setText(msg);
        errtext.setVisibility(View.VISIBLE);
        mPassword.setLength(0);
        showCells();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_entrypass_back) {
            dismiss();
        }
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
                showCells();
            }
            return;
        }
        // Once six digits are in, further digits wait for a delete or for upDateErrtext.
        if (key.isEmpty() || mPassword.length() >= 6) {
            return;
        }
        mPassword.append(key);
        showCells();
        if (mPassword.length() == 6 && mListener != null) {
            mListener.onPasswordInput(mPassword.toString());
        }
    }

    /**
     * A filled cell keeps its digit hidden in the TextView and shows the dot ImageView.
     */
    private void showCells() {
        for (int i = 0; i < 6; i++) {
            boolean filled = i < mPassword.length();
            mTvPass[i].setText(filled ? String.valueOf(mPassword.charAt(i)) : "");
            mTvPass[i].setVisibility(filled ? View.INVISIBLE : View.VISIBLE);
            mImgPass[i].setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // The blank key left of 0 does nothing.
            return !KEYS[position].isEmpty();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (54 * density)));
            key.setGravity(Gravity.CENTER);
            key.setTextSize(DELETE.equals(KEYS[position]) ? 16 : 22);
            key.setTextColor(0xFF333333);
            key.setBackgroundColor(KEYS[position].isEmpty() || DELETE.equals(KEYS[position]) ? 0xFFE5E5E5 : 0xFFFFFFFF);
            key.setText(KEYS[position]);
            return key;
        }
    }
}
