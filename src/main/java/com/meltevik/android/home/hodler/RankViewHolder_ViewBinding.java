/*
 * Assigns the fifteen view fields of a RankViewHolder from its item view and clears them again.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's class name and
 * calls this constructor with the holder and the item view; unbind then nulls the same fields. The
 * target reference is the only state, and it marks whether the binding is still live.
 */
package com.meltevik.android.home.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    private RankViewHolder target;

    @UiThread
    public RankViewHolder_ViewBinding(RankViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is missing under source
        // or the found view is not the expected class; the three portraits must therefore be
        // CircleImageView in the layout.
        target.rankTitle = Utils.findRequiredViewAsType(source, R.id.rank_title, "field 'rankTitle'", TextView.class);
        target.rankMore = Utils.findRequiredViewAsType(source, R.id.rank_more, "field 'rankMore'", TextView.class);
        target.rankLl = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'rankLl'", LinearLayout.class);
        target.rankItemImage = Utils.findRequiredViewAsType(source, R.id.rank_item_image, "field 'rankItemImage'", ImageView.class);
        target.rankPro = Utils.findRequiredViewAsType(source, R.id.rank_pro, "field 'rankPro'", CircleImageView.class);
        target.rankName = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rankName'", TextView.class);
        target.rankProfit = Utils.findRequiredViewAsType(source, R.id.rank_profit, "field 'rankProfit'", TextView.class);
        target.rankItemImage1 = Utils.findRequiredViewAsType(source, R.id.rank_item_image1, "field 'rankItemImage1'", ImageView.class);
        target.rankPro1 = Utils.findRequiredViewAsType(source, R.id.rank_pro1, "field 'rankPro1'", CircleImageView.class);
        target.rankName1 = Utils.findRequiredViewAsType(source, R.id.rank_name1, "field 'rankName1'", TextView.class);
        target.rankProfit1 = Utils.findRequiredViewAsType(source, R.id.rank_profit1, "field 'rankProfit1'", TextView.class);
        target.rankItemImage2 = Utils.findRequiredViewAsType(source, R.id.rank_item_image2, "field 'rankItemImage2'", ImageView.class);
        target.rankPro2 = Utils.findRequiredViewAsType(source, R.id.rank_pro2, "field 'rankPro2'", CircleImageView.class);
        target.rankName2 = Utils.findRequiredViewAsType(source, R.id.rank_name2, "field 'rankName2'", TextView.class);
        target.rankProfit2 = Utils.findRequiredViewAsType(source, R.id.rank_profit2, "field 'rankProfit2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankViewHolder target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference lets the holder's views be collected even if the holder object
        // lives on.
        target.rankTitle = null;
        target.rankMore = null;
        target.rankLl = null;
        target.rankItemImage = null;
        target.rankPro = null;
        target.rankName = null;
        target.rankProfit = null;
        target.rankItemImage1 = null;
        target.rankPro1 = null;
        target.rankName1 = null;
        target.rankProfit1 = null;
        target.rankItemImage2 = null;
        target.rankPro2 = null;
        target.rankName2 = null;
        target.rankProfit2 = null;
    }
}
