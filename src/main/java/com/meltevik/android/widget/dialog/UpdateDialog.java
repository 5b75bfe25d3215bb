/*
 * Shows a prompt for an app update that cannot be cancelled. When the user confirms, it sends the
 * download address to UpdateService through an Intent. The caller creates the dialog, passes the
 * address to setUrl and then calls show. The constructor binds the two text buttons before
 * initListener registers this class as their click handler. Both buttons close the dialog.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.service.UpdateService;
import com.meltevik.android.utils.mine.LogUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String mUrl;
    @BindView(R.id.dialog_action_tiaoguo_queren)
    TextView mDialogActionTiaoguoQueren;
    @BindView(R.id.dialog_action_tiaoguo_cancle)
    TextView mDialogActionTiaoguoCancle;

    public UpdateDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        // The back key and taps outside the dialog do nothing, so the user has to choose one of
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_update);
        // Binding has to happen before initListener runs, because until then both button fields
        // are null.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
    }

    private void initData() {
    }

    /**
     * Returns this so the call can be chained before show. If it is never called, mUrl is null and
     * null is sent as downUrl.
     */
    public UpdateDialog setUrl(String url) {
        this.mUrl=url;
        return this;
    }

    private void initListener() {
        mDialogActionTiaoguoCancle.setOnClickListener(this);
        mDialogActionTiaoguoQueren.setOnClickListener(this);
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the width to 80% of the display width, truncated to an int. For example, a 1080 px
        // display gives 864. These attributes are changed before super.show so the window opens at
        // this size.
        lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action_tiaoguo_queren:
                LogUtils.d("BBBBB","下载的url"+mUrl);
                // The service starts before dismiss, while mContext still points to the context
                // given to the constructor.
                downLoadApk(mUrl);
                dismiss();
                break;
            case R.id.dialog_action_tiaoguo_cancle:
                dismiss();
                break;

        }
    }

    /**
     * 开启服务下载文件
     */
    public  void downLoadApk( String url) {
        // startService runs the download outside this dialog, so dismissing the dialog right
        // afterwards does not cancel the download.
        Intent serviceIntent = new Intent(mContext, UpdateService.class);
        // The app's name as text: UpdateService names the downloaded file after it.
        serviceIntent.putExtra("appName", mContext.getString(R.string.app_name));
        serviceIntent.putExtra("downUrl", url);
        mContext.startService(serviceIntent);
    }
}
