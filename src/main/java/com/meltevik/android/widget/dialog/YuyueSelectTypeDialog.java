/*
 * Shows a list of StarServiceBean entries in a vertical RecyclerView inside a sheet at the bottom
 * of the screen. The constructor binds the list, and setData attaches an adapter built with the
 * given YuyueActivity and loads the entries into it. show then spans the window across the full
 * width at the bottom with a slide-up animation. This class handles no clicks itself: initListener
 * registers nothing and onClick has no cases.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.adapter.YuyueTypeAdapter;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.ui.star.YuyueActivity;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;

import java.util.List;

public class YuyueSelectTypeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.yuyue_type_recyclerview)
    RecyclerView mYuyueTypeRecyclerview;
    private EnterPasswordDialog mPassDialog;

    public YuyueSelectTypeDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        // A tap outside the dialog closes it, and so does the back key, since cancelable is left
        // at the Dialog default.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.yuyue_type_dialog);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * Call this once after construction and before show. Each call creates a new adapter and
     * layout manager and replaces the ones already on the list.
     */
    public YuyueSelectTypeDialog setData(List<StarServiceBean> datas, YuyueActivity yuyueActivity) {
        YuyueTypeAdapter adapter = new YuyueTypeAdapter(mContext, yuyueActivity);
        LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
        layoutManage.setOrientation(OrientationHelper.VERTICAL);
        // The list does not join nested scrolling with a parent that scrolls, so its scroll events
        // stay inside the list.
        mYuyueTypeRecyclerview.setNestedScrollingEnabled(false);
        mYuyueTypeRecyclerview.setLayoutManager(layoutManage);
        mYuyueTypeRecyclerview.setAdapter(adapter);
        mYuyueTypeRecyclerview.addItemDecoration(new HomeDividerItemDecoration(mContext, OrientationHelper.VERTICAL));
        // Items are added after setAdapter, so the list shows the data from the adapter it already
        // holds.
        adapter.addAll(datas);
        return this;
    }

    private void initView() {
    }

    private void initData() {
    }

    private void initListener() {
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width in pixels, for example 1080 on a screen 1080 px wide. The height
        // wraps the list's content.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
