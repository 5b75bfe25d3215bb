/*
 * Lists search results as item_search_result rows built from StarListBean entries. addAll replaces
 * the whole list and redraws. onBindViewHolder shows the name, code and point text, colours the
 * point by its sign, and sends a tap to one of two detail screens chosen by the bean's type.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.utils.mine.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder must cast each holder to
 * MyZiXuanViewHodler. This works because onCreateViewHolder only ever creates that class.
 */
public class SearchRuseltdapter extends RecyclerView.Adapter {
    Context mContext;
    List<StarListBean> mActionListBeans;
    private final LayoutInflater mFrom;

    public SearchRuseltdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
        mActionListBeans = new ArrayList<>();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyZiXuanViewHodler(mFrom.inflate(R.layout.item_search_result,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StarListBean bean = mActionListBeans.get(position);
        MyZiXuanViewHodler xuanViewHodler = (MyZiXuanViewHodler) holder;
        xuanViewHodler.mItemSearchName.setText(bean.getName());
        xuanViewHodler.mItemSearchCode.setText(bean.getCode());
        String point = bean.getPoint();
        // The sign is read from the text itself: "-1.2%" starts with a minus and gets
        // zhangfu_greed, while "1.2%" or "0" gets zhangfu_red.
        if (point.startsWith("-")){
            xuanViewHodler.mZixuanItemFudu.setTextColor(AppUtils.getResource().getColor(R.color.zhangfu_greed));
        }else {
            xuanViewHodler.mZixuanItemFudu.setTextColor(AppUtils.getResource().getColor(R.color.zhangfu_red));
        }
        xuanViewHodler.mZixuanItemFudu.setText(point);
        // Only the first tap per second gets through. Type 1 opens ShenGouStarPageActivity and
        // type 2 opens StarDetailPageActivity, both with the bean's id as the "id" extra; any
        // other type makes the tap do nothing.
        RxView.clicks(xuanViewHodler.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (bean.getType() == 1) {
                        Intent intent = new Intent(mContext, ShenGouStarPageActivity.class);
                        intent.putExtra("id", bean.getId());
                        mContext.startActivity(intent);
                    } else if (bean.getType() == 2) {
                        Intent intent = new Intent(mContext, StarDetailPageActivity.class);
                        intent.putExtra("id", bean.getId());
                        mContext.startActivity(intent);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mActionListBeans.size();
    }

    public void addAll(List<StarListBean> beans) {
        // Clearing first means each result set fully replaces the previous one, and an empty list
        // leaves no rows.
        mActionListBeans.clear();
        mActionListBeans.addAll(beans);
        notifyDataSetChanged();
    }


    class MyZiXuanViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_name)
        TextView mItemSearchName;
        @BindView(R.id.item_search_code)
        TextView mItemSearchCode;
        @BindView(R.id.zixuan_item_fudu)
        TextView mZixuanItemFudu;
        public MyZiXuanViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
