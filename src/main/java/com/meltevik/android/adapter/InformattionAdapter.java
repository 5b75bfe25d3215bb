/*
 * Shows news items from a NewBean list as cards with an image, title, source and time, and opens
 * WebViewActivity when a card is tapped. BaseReAdapter supplies the data list, mContext and the
 * mFrom inflater. onCreateView inflates item_information into an informationViewHold, whose views
 * ButterKnife binds. onBindView then fills that holder from the bean at its position and wires up
 * the click.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.bean.home.NewBean;

import java.util.concurrent.TimeUnit;

/**
 * 描述：资讯
 */

public class InformattionAdapter extends BaseReAdapter<NewBean> {


    public InformattionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        NewBean bean = data.get(position);
        informationViewHold viewHold = (informationViewHold) holder;
        // Glide loads the bean's image URL into the card image and shows the placehodler drawable
        // until the image arrives.
        Glide.with(mContext).load(bean.imageUrl).placeholder(R.drawable.placehodler).into(viewHold.mItemInformationImage);
        viewHold.mItemInformationTitle.setText(bean.title);
        viewHold.mItemInformationSoure.setText(bean.publishFrom);
        viewHold.mItemInformationTime.setText(bean.publishTime);
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap starts the activity once.
        RxView.clicks(viewHold.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // For infoType 2, the web view gets the bean's own link with type 2. Any other
            // infoType builds a relative news page path from the id, so id 42 gives
            // /news_view.html?id=42. It also passes the image URL and title, with type 1.
            if (bean.infoType == 2) {
                intent.putExtra("url", bean.link);
                intent.putExtra("type", 2);
            } else {
                intent.putExtra("url", "/news_view.html?id=" + bean.id);
                intent.putExtra("type", 1);
                intent.putExtra("icon",bean.imageUrl);
                intent.putExtra("title", bean.title);
            }
            mContext.startActivity(intent);
        });
    }

    @Override
    RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new informationViewHold(mFrom.inflate(R.layout.item_information, parent, false));
    }

    public class informationViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.item_information_image)
        ImageView mItemInformationImage;
        @BindView(R.id.item_information_card)
        CardView mItemInformationCard;
        @BindView(R.id.item_information_title)
        TextView mItemInformationTitle;
        @BindView(R.id.item_information_soure)
        TextView mItemInformationSoure;
        @BindView(R.id.item_information_time)
        TextView mItemInformationTime;

        public informationViewHold(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView here, so they are set
            // before onBindView reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
