/*
 * Looks up the business fragment's list, refresh layout and empty-state views in the inflated
 * layout and writes them into its fields. Unbind clears those fields again. The constructor must
 * have run before initView reads these fields, and unbind may be called only once.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessActionFragment_ViewBinding implements Unbinder {
    private BusinessActionFragment target;

    @UiThread
    public BusinessActionFragment_ViewBinding(BusinessActionFragment target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another class, makes the constructor
        // throw, and the field name appears in the message.
        target.mFragmentAllRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_all_recyclerview, "field 'mFragmentAllRecyclerview'", RecyclerView.class);
        target.mFragmentAllRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_all_refreshLayout, "field 'mFragmentAllRefreshLayout'", SmartRefreshLayout.class);
        target.mActionEmptyImage = Utils.findRequiredViewAsType(source, R.id.action_empty_image, "field 'mActionEmptyImage'", ImageView.class);
        target.mActionEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.action_empty_describe, "field 'mActionEmptyDescribe'", TextView.class);
        target.mActionEmptyRoot = Utils.findRequiredViewAsType(source, R.id.action_empty_root, "field 'mActionEmptyRoot'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        BusinessActionFragment target = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target and every view reference keeps the fragment from holding the old
            // view tree after teardown.
            this.target = null;
            target.mFragmentAllRecyclerview = null;
            target.mFragmentAllRefreshLayout = null;
            target.mActionEmptyImage = null;
            target.mActionEmptyDescribe = null;
            target.mActionEmptyRoot = null;
        }
    }
}
