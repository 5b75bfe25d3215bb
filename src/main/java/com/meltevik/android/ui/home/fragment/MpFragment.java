/*
 * A star-category page on the home screen with an injected HomeStarCateFragmentPresenterImpl.
 * newInstance stores the category id in the arguments; initView sets up a three-column grid backed
 * by MpStarAdapter, lazyLoadData asks the presenter for that category's stars, and the presenter
 * answers through updateMpeople, which replaces the adapter's list. The nested adapter binds each
 * StarType to an image, tag and name and routes taps by the star's flag.
 */
package com.meltevik.android.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.home.StarType;
import com.meltevik.android.mvp.contract.home.HomeStarCateFragmentContract;
import com.meltevik.android.mvp.home.presenter.HomeStarCateFragmentPresenterImpl;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page of one star category: loads the category's stars (argument "id") when first shown
 * and lists them; a tap opens the star's page.
 */
public class MpFragment extends BaseFragment<HomeStarCateFragmentPresenterImpl> implements HomeStarCateFragmentContract.View {

    @BindView(R.id.star_recyclerview)
    RecyclerView starRecyclerview;
    private MpStarAdapter mAdapter;

    /**
     * Creating through newInstance matters: lazyLoadData reads "id" from the arguments, and
     * getArguments() is null on a bare instance.
     */
    public static MpFragment newInstance(long categoryId) {
        MpFragment fragment = new MpFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // updateMpeople uses mAdapter without a check, so the presenter's reply has to come after
        // this runs.
        mAdapter = new MpStarAdapter(getContext());
        // Three cards per row.
        starRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        starRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which lazyLoadData uses.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // getLong yields 0 if "id" was never stored.
        mPresenter.getStarData(getArguments().getLong("id"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mp;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void updateMpeople(List<StarType> mStarTypeBeans) {
        // Replaces rather than appends: each reply clears the grid first, and a null list leaves
        // it empty.
        mAdapter.addAll(mStarTypeBeans);
    }

    /**
     * Star cards in the home star row's item layout. Flag 1 opens the subscription page, flag 2
     * the star detail page, as on the home star row.
     */
    static class MpStarAdapter extends RecyclerView.Adapter<MpStarAdapter.StarViewHolder> {
        private Context mContext;
        /**
         * The adapter's own list; addAll copies the elements in, so later changes to the caller's
         * list do not reach the grid.
         */
        private List<StarType> mStars = new ArrayList<>();

        MpStarAdapter(Context context) {
            mContext = context;
        }

        void addAll(List<StarType> stars) {
            mStars.clear();
            if (stars != null) {
                mStars.addAll(stars);
            }
            // A full refresh, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.newhome_start_item, parent, false));
        }

        @Override
        public void onBindViewHolder(StarViewHolder holder, int position) {
            StarType star = mStars.get(position);
            // Loaded as a centre-cropped bitmap, with the placeholder shown until it arrives.
            Glide.with(mContext).load(star.iconUrl).asBitmap().centerCrop().placeholder(R.drawable.placehodler).into(holder.mImage);
            holder.mTag.setText(star.tag);
            holder.mName.setText(star.name);
            // The listener is set on every bind, so a recycled card opens the star now bound to it
            // rather than an earlier one.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = null;
                // Any flag other than 1 or 2 leaves intent null, and the tap does nothing.
                if (star.flag == 1) {
                    intent = new Intent(mContext, ShenGouStarPageActivity.class);
                } else if (star.flag == 2) {
                    intent = new Intent(mContext, StarDetailPageActivity.class);
                }
                if (intent != null) {
                    // Both target screens receive the star's id under "id".
                    intent.putExtra("id", star.id);
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mStars.size();
        }

        static class StarViewHolder extends RecyclerView.ViewHolder {
            ImageView mImage;
            TextView mTag;
            TextView mName;

            StarViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, so each bind reuses these references.
                mImage = itemView.findViewById(R.id.start_item_iamge);
                mTag = itemView.findViewById(R.id.item_nhome_xueze);
                mName = itemView.findViewById(R.id.item_nhome_name);
            }
        }
    }
}
