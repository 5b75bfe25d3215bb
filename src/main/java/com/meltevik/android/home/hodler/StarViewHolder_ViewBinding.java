/*
 * Fills and later clears the three view fields of a StarViewHolder: the constructor casts each
 * view found by id under the item view into the holder, and unbind nulls them, succeeding only
 * once.
 */
package com.meltevik.android.home.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class StarViewHolder_ViewBinding implements Unbinder {
    private StarViewHolder target;

    @UiThread
    public StarViewHolder_ViewBinding(StarViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes findRequiredViewAsType throw, naming the
        // field.
        target.starTitle = Utils.findRequiredViewAsType(source, R.id.star_title, "field 'starTitle'", TextView.class);
        target.starMore = Utils.findRequiredViewAsType(source, R.id.star_more, "field 'starMore'", TextView.class);
        target.starRecyclerview = Utils.findRequiredViewAsType(source, R.id.star_recyclerview, "field 'starRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarViewHolder target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.starTitle = null;
        target.starMore = null;
        target.starRecyclerview = null;
    }
}
