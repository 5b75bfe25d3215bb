/*
 * Feeds a RecyclerView with a fixed two-row header followed by one row per star. Row 0 hosts a
 * nested vertical list of subscription entries, row 1 holds the price and change sort labels, and
 * each later row shows one star from mStarListBeans at index position minus 2. The three Add
 * methods replace or extend the two lists and redraw everything. Taps on the sort labels go to the
 * OnClickSort passed in, and taps on a star row open its detail screen.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllStarAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private final LayoutInflater inflater;
    /**
     * Row types follow position, not data: 0 for the subscription block, 1 for the sort header, 2
     * for every star row.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THEER = 2;
    private Context mContext;

    /**
     * Both lists start empty and are only refilled in place, never reassigned. This list object is
     * handed to each nested adapter, so the nested adapter sees the same contents.
     */
    private List<ShengouListBean> mShengouListBeans;
    private List<StarListBean> mStarListBeans;
    private OnClickSort mOnClickSort;

    public AllStarAdapter(Context context, OnClickSort onClickSort) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        mStarListBeans = new ArrayList<>();
        mShengouListBeans = new ArrayList<>();
        mOnClickSort = onClickSort;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 stars the list has 5 rows: positions 0 and 1 give types 0 and 1, and positions 2
        // to 4 give type 2.
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_THEER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // An unknown viewType would leave holder null, but getItemViewType only yields the three
        // handled values.
        switch (viewType) {
            case TYPE_ONE:
                View view1 = inflater.inflate(R.layout.allstar_item1, parent, false);
                holder = new Myitem1ViewHodler(view1);
                break;
            case TYPE_TWO:
                View view2 = inflater.inflate(R.layout.allstar_item2, parent, false);
                holder = new Myitem2ViewHodler(view2);
                break;
            case TYPE_THEER:
                View normalview = inflater.inflate(R.layout.zixaun_item, parent, false);
                holder = new MyitemNormalViewHodler(normalview);
                break;
        }

        return holder;
    }

    /**
     * Set only when the header row is bound, which is also where this adapter becomes the labels'
     * click listener, so a click on those labels finds it set.
     */
    private Myitem2ViewHodler holder2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Myitem1ViewHodler) {
            Myitem1ViewHodler holder1 = (Myitem1ViewHodler) holder;
            // The subscription block stays as a row even with no entries; it is only collapsed to
            // GONE.
            if (mShengouListBeans != null && mShengouListBeans.size() != 0) {
                holder1.allstarLl.setVisibility(View.VISIBLE);
            } else {
                holder1.allstarLl.setVisibility(View.GONE);
            }
            // A fresh nested adapter and layout manager are attached on every bind, so refreshed
            // subscription data appears whenever notifyDataSetChanged rebinds row 0.
            AllStarItme1Adapter allStarItme1Adapter = new AllStarItme1Adapter(mContext, mShengouListBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder1.allstarShengouRecyclerview.setLayoutManager(linearLayoutManager);
            holder1.allstarShengouRecyclerview.setAdapter(allStarItme1Adapter);
        } else if (holder instanceof Myitem2ViewHodler) {
            holder2 = (Myitem2ViewHodler) holder;
            // Both sort labels go to onClick below, which tells them apart by view id.
            holder2.allstarPrice.setOnClickListener(this);
            holder2.allstarZhangfu.setOnClickListener(this);
            // The header's spacer view is shown only while the subscription list has entries.
            if (mShengouListBeans != null && mShengouListBeans.size() != 0) {
                holder2.allstarView.setVisibility(View.VISIBLE);
            } else {
                holder2.allstarView.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyitemNormalViewHodler) {
            // the first two rows are the subscription block and the sort header
            final StarListBean starListBean = mStarListBeans.get(position - 2);
            MyitemNormalViewHodler normalViewHodler = (MyitemNormalViewHodler) holder;
            Glide.with(mContext)
                    .load(starListBean.getIconUrl())
                    .placeholder(R.drawable.cirpro)
                    .transform(new GlideCircleTransform(mContext))
                    .into(normalViewHodler.zixuanItemProtrait);
            normalViewHodler.zixuanItemName.setText(starListBean.getName());
            normalViewHodler.zixuanItemNum.setText(starListBean.getCode());
            // An activity flag of 0 hides the marker with INVISIBLE, which keeps its space so the
            // row does not shift; any other value shows it.
            if (starListBean.getIsActivity() == 0) {
                normalViewHodler.zixuanItemHuoodong.setVisibility(View.INVISIBLE);
            } else {
                normalViewHodler.zixuanItemHuoodong.setVisibility(View.VISIBLE);
            }
            // Two decimals, so a current price of 12.5 is shown as 12.50.
            normalViewHodler.zixuanItemPrice.setText(String.format("%.2f", starListBean.getCurrentPrice()));
            String point = starListBean.getPoint();
            // The sign of the change text picks the colors: a leading '-', as in -1.20%, gives the
            // green background and green price, and anything else gives red. For a null or empty
            // point, the background and price color are left as they were, and the text is still
            // set below.
            if (!TextUtils.isEmpty(point)) {
                if (point.substring(0, 1).equals("-")) {
                    normalViewHodler.zixuanItemFudu.setBackgroundResource(R.drawable.zhangfu_green);
                    normalViewHodler.zixuanItemPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
                } else {
                    normalViewHodler.zixuanItemFudu.setBackgroundResource(R.drawable.zhangfu_red);
                    normalViewHodler.zixuanItemPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_red));
                }
            }
            normalViewHodler.zixuanItemFudu.setText(point);

            // Only the first click in each one-second window passes throttleFirst, so a quick
            // double tap starts the detail screen once. The star's id goes in the "id" extra.
            RxView.clicks(normalViewHodler.itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        Intent intent = new Intent(mContext, StarDetailPageActivity.class);
                        intent.putExtra("id", starListBean.getId());
                        mContext.startActivity(intent);
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Nothing is shown until either list has data. Once one does, the two header rows are
        // always counted, so 0 stars and 4 subscriptions give 2 rows.
        if (mStarListBeans.size() == 0 && mShengouListBeans.size() == 0) {
            return 0;
        }
        return mStarListBeans.size()+2;
    }

    /**
     * Appends a further page to the star rows and redraws the whole list. A null list throws from
     * addAll before notify runs.
     */
    public void AddAllStarLoadMore(List<StarListBean> mStarList) {
        mStarListBeans.addAll(mStarList);
        notifyDataSetChanged();
    }

    public void AddAllStar(List<StarListBean> mStarList) {
        mStarListBeans.clear();
        mStarListBeans.addAll(mStarList);
        notifyDataSetChanged();
    }

    /**
     * Refills the same list object the nested adapter holds, then rebinds row 0, which builds a
     * new nested adapter over it.
     */
    public void AddShengou(List<ShengouListBean> mShengouList) {
        mShengouListBeans.clear();
        mShengouListBeans.addAll(mShengouList);
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Both cases hand over the two labels of the bound header, so the listener can update
        // either one.
        switch (v.getId()) {
            case R.id.allstar_price:
                mOnClickSort.onclickPrice(holder2.allstarPrice, holder2.allstarZhangfu);
                break;
            case R.id.allstar_zhangfu:
                mOnClickSort.onclickZhangfu(holder2.allstarPrice, holder2.allstarZhangfu);
                break;
        }
    }

    /**
     * Callback for the sort header. Each method receives the price label and the change label,
     * whichever was tapped.
     */
    public interface OnClickSort {
        void onclickPrice(TextView price, TextView fudu);

        void onclickZhangfu(TextView price, TextView fudu);
    }

    class Myitem1ViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.allstar_ll)
        LinearLayout allstarLl;
        @BindView(R.id.allstar_rl)
        RelativeLayout allstarRl;
        @BindView(R.id.allstar_faxingprice)
        TextView allstarFaxingprice;
        @BindView(R.id.allstar_time)
        TextView allstarTime;
        @BindView(R.id.allstar_shengou_recyclerview)
        RecyclerView allstarShengouRecyclerview;

        public Myitem1ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The divider is added once per holder here rather than in onBindViewHolder, where
            // each rebind would stack another decoration.
            allstarShengouRecyclerview.addItemDecoration(new HomeDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        }
    }

    class Myitem2ViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.allstar_rl1)
        RelativeLayout allstarRl1;
        @BindView(R.id.allstar_price)
        TextView allstarPrice;
        @BindView(R.id.allstar_zhangfu)
        TextView allstarZhangfu;
        @BindView(R.id.allstar_space)
        View allstarView;

        public Myitem2ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyitemNormalViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.zixuan_item_protrait)
        ImageView zixuanItemProtrait;
        @BindView(R.id.zixuan_item_name)
        TextView zixuanItemName;
        @BindView(R.id.zixuan_item_huoodong)
        ImageView zixuanItemHuoodong;
        @BindView(R.id.zixuan_item_num)
        TextView zixuanItemNum;
        @BindView(R.id.zixuan_item_price)
        TextView zixuanItemPrice;
        @BindView(R.id.zixuan_item_fudu)
        TextView zixuanItemFudu;

        public MyitemNormalViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
