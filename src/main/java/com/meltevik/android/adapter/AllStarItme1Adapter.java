/*
 * Lists the subscription entries inside row 0 of AllStarAdapter. Each row shows an icon, name,
 * code and pending price, plus a status text worked out by comparing the entry's pending begin and
 * end times with the device clock. Tapping a row opens the subscription screen for that entry's
 * id.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllStarItme1Adapter extends RecyclerView.Adapter<AllStarItme1Adapter.MyZiXuanViewHodler> {

    /**
     * The same list object AllStarAdapter owns, so its clear and refill change what getItemCount
     * reports here.
     */
    private List<ShengouListBean> mListBeans;
    Context mContext;

    public AllStarItme1Adapter(Context context, List<ShengouListBean> shengouListBeans) {
        this.mContext = context;
        this.mListBeans = shengouListBeans;
    }

    @Override
    public MyZiXuanViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.allstar_item1_item, parent, false);
        return new MyZiXuanViewHodler(view);
    }

    @Override
    public void onBindViewHolder(MyZiXuanViewHodler holder, int position) {
        final ShengouListBean starListBean = mListBeans.get(position);
        Glide.with(mContext).load(starListBean.getIconUrl()).into(holder.allstarItemProtrait);
        holder.zixuanItemName.setText(starListBean.getName());
        holder.allstarItemNum.setText(starListBean.getCode());
        // Pending price to two decimals, so 8 shows as 8.00.
        holder.allstarItemPrice.setText(String.format("%.2f", starListBean.getPendingPrice()));
        long currentTimeMillis = System.currentTimeMillis();
        // Both times are parsed with the minute-precision pattern and compared with
        // currentTimeMillis in epoch milliseconds.
        long pendingBegin = TimeUtils.stringToLong(starListBean.getPendingBegin(), "yyyy-MM-dd HH:mm");
        long pendingEnd = TimeUtils.stringToLong(starListBean.getPendingEnd(), "yyyy-MM-dd HH:mm");
        LogUtils.d("BBBBB", starListBean.getPendingBegin() + "," + pendingBegin);
        // There are three states. If begin is still ahead, for example now plus 60000 ms, the two
        // TimeUtils texts are shown on two lines. If begin has passed but end is ahead, the
        // in-progress string is shown. If end is reached or passed, the ended string is shown.
        if (pendingBegin > currentTimeMillis) {
            holder.allstarItemFudu.setText(TimeUtils.getPre(pendingBegin) + "\n" + TimeUtils.getBefor(pendingBegin));
        } else {
            if (pendingEnd > currentTimeMillis) {
                holder.allstarItemFudu.setText(AppUtils.getResource().getString(R.string.shengou_ing));
            } else {
                holder.allstarItemFudu.setText(AppUtils.getResource().getString(R.string.shengou_end));
            }
        }

        // throttleFirst lets one click per second through, so a double tap opens the screen once,
        // with the entry id in the "id" extra.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, ShenGouStarPageActivity.class);
                    intent.putExtra("id", starListBean.getId());
                    mContext.startActivity(intent);
                });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    class MyZiXuanViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.allstar_item_protrait)
        CircleImageView allstarItemProtrait;
        @BindView(R.id.zixuan_item_name)
        TextView zixuanItemName;
        @BindView(R.id.allstar_item_num)
        TextView allstarItemNum;
        @BindView(R.id.allstar_item_price)
        TextView allstarItemPrice;
        @BindView(R.id.allstar_item_fudu)
        TextView allstarItemFudu;

        public MyZiXuanViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
