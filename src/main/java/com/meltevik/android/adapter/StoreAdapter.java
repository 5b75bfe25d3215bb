/*
 * Lists store activities as rows with a cropped image, a title and seconds, and opens the detail
 * screen with the activity id on tap. addAll can append a page or replace everything for a fresh
 * load, and either way redraws every row. Because the adapter uses the raw RecyclerView.Adapter
 * type, holders arrive as plain ViewHolders, so binding checks the type before casting.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.ui.action.ActionDedailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoreAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Created once from the constructor context and reused for every inflated row.
     */
    private final LayoutInflater mFrom;
    private List<ActionBean> mActionData;

    public StoreAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
        mActionData = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = mFrom.inflate(R.layout.item_storeaction_content, viewGroup, false);
        return new MyActionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // onCreateViewHolder only ever returns MyActionViewHodler, so this check passes here. It
        // guards the cast because the adapter is not typed to that holder.
        if (viewHolder instanceof MyActionViewHodler){

            MyActionViewHodler myActionViewHodler = (MyActionViewHodler) viewHolder;
            ActionBean dataBean = mActionData.get(position);
            // asBitmap loads a still bitmap, centerCrop fills the image view by cropping the
            // overflow, and placehodler shows until the load finishes.
            Glide.with(mContext).load(dataBean.getImageUrl()).asBitmap().centerCrop().placeholder(R.drawable.placehodler).into(myActionViewHodler.mActionItemImage);
            myActionViewHodler.mActionItemTitle.setText(dataBean.getTitle());
            myActionViewHodler.mActionItemSecond.setText(dataBean.getSeconds()+"秒");
            // Only the first tap within each second starts ActionDedailActivity, passing getId()
            // under the extra key "id".
            RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

                Intent intent = new Intent(mContext, ActionDedailActivity.class);
                intent.putExtra("id",dataBean.getId());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mActionData.size();
    }

    /**
     * With isloadmore false the list is cleared first, so the new page replaces it. With true the
     * page is appended, so 10 rows plus a page of 10 give 20. Both cases call
     * notifyDataSetChanged, which rebinds all rows.
     */
    public void addAll(List<ActionBean> beans, boolean isloadmore) {
        if (!isloadmore)
            mActionData.clear();
        mActionData.addAll(beans);
        notifyDataSetChanged();
    }


    class MyActionViewHodler extends RecyclerView.ViewHolder {


        @BindView(R.id.action_item_image)
        ImageView mActionItemImage;
        @BindView(R.id.action_item_title)
        TextView mActionItemTitle;
        @BindView(R.id.action_item_second)
        TextView mActionItemSecond;

        public MyActionViewHodler(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
