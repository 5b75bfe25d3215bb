/*
 * Shows the holdings screen as a FrameLayout. init builds a vertical container holding a header
 * row, a divider and a RecyclerView, then posts "api/star/holding" with this view as both success
 * and error listener. onResponse passes the hold_times list to the adapter. If the response, its
 * content or the list is null or empty, it hides the container and shows an empty-state panel
 * instead. Each row is inflated from item_trade_hold and cast to TradeInfoView, which draws one
 * KeepInfo.
 */
package com.meltevik.android.trade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.SplitItemDecoration;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HoldListView extends FrameLayout implements Listener<HoldListDoc>,
        ErrorListener {

    /**
     * Holds the header, divider and list, so showEmpty can hide them all with one visibility
     * change.
     */
    private LinearLayout mContainer;
    /**
     * Created in init before the request is posted, so it exists by the time onResponse calls
     * addData.
     */
    private TradeInfoListAdapter mListAdapter;

    public HoldListView(@NonNull Context context) {
        this(context, null);
    }

    public HoldListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldListView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        mContainer = new LinearLayout(ctx);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT, so the container fills this view in both directions.
        addView(mContainer, new LayoutParams(-1, -1));

        mContainer.addView(getTitleView());

        View divider = new View(ctx);
        divider.setBackgroundColor(0xffdbdcdf);
        // The divider's height is 1 raw pixel, not dp, so it stays one pixel thick at every
        // density.
        mContainer.addView(divider, new LinearLayout.LayoutParams(-1, 1));

        mListAdapter = new TradeInfoListAdapter();
        RecyclerView recyclerView = new RecyclerView(ctx);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(mListAdapter);
        recyclerView.addItemDecoration(new SplitItemDecoration(ctx, 0));
        mContainer.addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));

        // The request is sent from the constructor, so every new instance fetches its own data.
        // The body is null, and both outcomes come back to this view.
        NetworkRequest.getInstance().post("api/star/holding",
                null, HoldListDoc.class, this, this);
    }

    /**
     * The header layout mirrors a TradeInfoView row: 15dp side padding, then a 48dp-wide star
     * label with a 13dp right margin, the same as the row avatar. After that come equal-width
     * columns, one per entry in trade_hold_titles.
     */
    private View getTitleView() {
        Context ctx = getContext();
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(Utils.dp2px(ctx, 15), 0, Utils.dp2px(ctx, 15), 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dp2px(ctx, 48), -1);
        lp.rightMargin = Utils.dp2px(ctx, 13);
        TextView textView = Utils.getTextView(ctx, R.string.star, 0xff666666, 12);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView, lp);

        String[] titles = getResources().getStringArray(R.array.trade_hold_titles);
        LinearLayout line = new LinearLayout(ctx);
        line.setOrientation(LinearLayout.HORIZONTAL);
        // The weight sum equals the title count and each column has weight 1. With 4 titles, each
        // column takes a quarter of the width left over after the label.
        line.setWeightSum(titles.length);
        layout.addView(line, new LinearLayout.LayoutParams(-1, -1));
        // One LayoutParams object is shared by every title column, since all of them need the same
        // zero width and weight.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, -1);
        lp1.weight = 1;
        for(int i = 0; i < titles.length; i++){
            textView = Utils.getTextView(ctx, titles[i], (i == 0) ? 0 : 0xff666666, 12);
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            line.addView(textView, lp1);
        }
        // The params are set on the view itself because the caller adds it with addView(View) and
        // passes no params.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, Utils.dp2px(ctx, 36)));
        return layout;
    }

    /**
     * On success, only a non-null, non-empty hold_times list reaches the adapter; every other
     * shape of response leads to showEmpty.
     */
    @Override
    public void onResponse(HoldListDoc response) {
        if(response == null || response.content == null){ // no hold list
            showEmpty();
            return;
        }

        List<KeepInfo> list = response.content.hold_times;
        if(list == null || list.size() == 0){
            showEmpty();
            return;
        }

        // addData replaces the adapter's contents rather than appending, so a repeated response
        // does not duplicate rows.
        mListAdapter.addData(list);
    }

    /**
     * Failures change nothing, so the header and an empty list stay on screen.
     */
    @Override
    public void onErrorResponse(String message) {
    }

    /**
     * Leaves the container in place and hides it, then adds a new full-size panel on top. The
     * panel holds an image 130dp from the top, a message, and a 150x44dp button.
     */
    private void showEmpty() {
        mContainer.setVisibility(GONE);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = Utils.dp2px(getContext(), 130);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.img_empty_list);
        layout.addView(imageView, lp);

        TextView v = Utils.getTextView(getContext(), R.string.no_holding_star, 0xff999999, 16);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-2, -2);
        lp2.topMargin = Utils.dp2px(getContext(), 10);
        layout.addView(v, lp2);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(Utils.dp2px(getContext(), 150),
                Utils.dp2px(getContext(), 44));
        lp1.topMargin =  Utils.dp2px(getContext(), 28);
        TextView button = Utils.getTextView(getContext(), R.string.follow_hot_star, 0xffffffff, 16);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.btn_blue_bkg);
        layout.addView(button, lp1);
        // The click casts the context to MainActivity, so this view must be hosted directly by
        // MainActivity or the cast throws. It then calls both onTabSelected and setSelectAt with
        // index 1.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).onTabSelected(1);
                ((MainActivity) getContext()).setSelectAt(1);
            }
        });
    }

    /**
     * An inner class so it can reach getContext() for its inflater; it keeps its own list,
     * separate from the caller's.
     */
    private class TradeInfoListAdapter extends RecyclerView.Adapter<TradeInfoViewHolder> {

        private final List<KeepInfo> infoList = new ArrayList<>();
        private LayoutInflater inflater;

        public TradeInfoListAdapter(){
            inflater = LayoutInflater.from(getContext());
        }

        /**
         * Clears first, then copies, then redraws everything. The list must be non-null because
         * addAll throws on null; onResponse checks for that before calling.
         */
        public void addData(List<KeepInfo> list){
            infoList.clear();
            infoList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public TradeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so RecyclerView can attach the row itself. The layout's root
            // must be a TradeInfoView for the holder's cast to succeed.
            View v = inflater.inflate(R.layout.item_trade_hold, parent, false);
            return new TradeInfoViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TradeInfoViewHolder holder, int position) {
            // setData rebuilds the row's children on every bind, so a recycled row never keeps
            // views from an earlier item.
            holder.infoView.setData(infoList.get(position));
        }

        @Override
        public int getItemCount() {
            return infoList.size();
        }
    }

    /**
     * Static, so the holder keeps no reference to the outer HoldListView.
     */
    private static class TradeInfoViewHolder extends RecyclerView.ViewHolder{

        public TradeInfoView infoView;

        public TradeInfoViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException if item_trade_hold's root view is not a TradeInfoView.
            infoView = (TradeInfoView)itemView;
        }
    }
}
