/*
 * Looks up the fragment's annotated views in the inflated layout and writes them into its fields,
 * then clears them on unbind. The constructor must have run before any method that reads these
 * fields, such as initView. Unbind may be called only once per binding.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllActionFragment_ViewBinding implements Unbinder {
    private AllActionFragment target;

    @UiThread
    public AllActionFragment_ViewBinding(AllActionFragment target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another class, makes the constructor
        // throw, and the field name appears in the message.
        target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
        target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
        target.mFragmentAllRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_all_recyclerview, "field 'mFragmentAllRecyclerview'", RecyclerView.class);
        target.mFragmentAllRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_all_refreshLayout, "field 'mFragmentAllRefreshLayout'", SmartRefreshLayout.class);
        target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
    }

    @CallSuper
    public void unbind() {
        AllActionFragment target = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target and every view reference keeps the fragment from holding the old
            // view tree after teardown.
            this.target = null;
            target.mHomeBack = null;
            target.mHomeTitle = null;
            target.mHomeMess = null;
            target.mFragmentAllRecyclerview = null;
            target.mFragmentAllRefreshLayout = null;
            target.mFreeseEmpty = null;
        }
    }
}
