/*
 * Shows the kept stars as a FrameLayout around a StarListView. init adds the list, then posts
 * "api/star/keep" with this view as both listener and error listener. onResponse hands fav_list to
 * the list; a null response, null content, or a null or empty list leads to showEmpty instead.
 * Errors are ignored.
 */
package com.meltevik.android.trade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.home.StarListView;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.List;

public class SelfSelectView extends FrameLayout implements Listener<KeepDoc>,
        ErrorListener{

    /**
     * Stays in the view tree after showEmpty runs; it is only hidden.
     */
    private StarListView mListView;

    public SelfSelectView(@NonNull Context context) {
        this(context, null);
    }

    public SelfSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfSelectView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        mListView = new StarListView(ctx);
        addView(mListView, new LayoutParams(-1, -1));

        // Sent from the constructor with a null body, so each instance loads the list once when it
        // is created.
        NetworkRequest.getInstance().post("api/star/keep",
                null, KeepDoc.class,
                this, this);
    }

    @Override
    public void onResponse(KeepDoc response) {
        // A missing body and a missing content object are handled the same way as an empty list.
        if(response == null || response.content == null){ // no keep list
            showEmpty();
            return;
        }

        List<KeepInfo> starList = response.content.fav_list;
        if(starList == null || starList.size() == 0){
            showEmpty();
            return;
        }

        // Only non-empty lists reach the StarListView.
        mListView.setStarList(starList);
    }

    /**
     * A failed request leaves the list visible and empty.
     */
    @Override
    public void onErrorResponse(String message) {

    }

    /**
     * Adds a new full-size panel over the hidden list, holding a message 127dp from the top and a
     * 150x44dp button below it with a 28dp gap.
     */
    private void showEmpty() {
        mListView.setVisibility(GONE);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(-1, -1));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = Utils.dp2px(getContext(), 127);
        TextView textView = Utils.getTextView(getContext(), R.string.follow_stars, 0xff999999, 14);
        layout.addView(textView, lp);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(Utils.dp2px(getContext(), 150),
                Utils.dp2px(getContext(), 44));
        lp1.topMargin =  Utils.dp2px(getContext(), 28);
        TextView button = Utils.getTextView(getContext(), R.string.star_now, 0xffffffff, 16);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.btn_blue_bkg);
        layout.addView(button, lp1);
        // The host context must be MainActivity or the cast throws. Tab index 1 is used for both
        // calls, the same as in HoldListView's empty state.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).onTabSelected(1);
                ((MainActivity) getContext()).setSelectAt(1);
            }
        });
    }
}
