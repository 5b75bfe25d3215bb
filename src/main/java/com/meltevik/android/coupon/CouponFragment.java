/*
 * Lists the user's coupons of one status, chosen by the "coupon_type" argument that
 * CouponActivity's pager sets. Once the activity exists, the fragment posts one request for the
 * first page of that status. onResponse picks the matching group from CouponDoc, and updateData
 * either shows an empty view or fills the adapter and reports the count to the activity's tab.
 * Tapping a row's use label expands its description, and the adapter keeps that expanded state per
 * position.
 */
package com.meltevik.android.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.BaseFragment;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment implements Listener<CouponDoc>, ErrorListener {

    /**
     * These values double as indexes into typeArray and match the types the pager assigns.
     */
    public static final int TYPE_NOT_USE = 1;
    public static final int TYPE_USED = 2;
    public static final int TYPE_EXPIRED = 3;

    /**
     * Indexed by mCouponType, so type 1 sends "nouse", 2 sends "used" and 3 sends "expired"; entry
     * 0 is not reached by these three constants.
     */
    private String[] typeArray = {"all", "nouse", "used", "expired"};
    private CouponListAdapter mListAdapter;
    private int mCouponType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListAdapter = new CouponListAdapter();
        // Falls back to 1, the not-used type, when the arguments lack a "coupon_type" key;
        // getArguments must not return null here.
        mCouponType = getArguments().getInt("coupon_type", 1);
    }

    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.charge_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mListAdapter);

        // Adds a 15dp gap above every row, including the first.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, Utils.dp2px(getContext(), 15), 0, 0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        params.put("type", typeArray[mCouponType]);
        params.put("page_index", "1");
        params.put("page_size", "10");
        NetworkRequest.getInstance().post("api/coupon/list", params, CouponDoc.class, this, this);
    }

    @Override
    public void onResponse(CouponDoc response) {
        if (response == null) {
            return;
        }

        if (mCouponType == TYPE_NOT_USE) {
            CouponInfo notUseInfo = response.nouse;
            if (notUseInfo == null) {
                return;
            }
            updateData(notUseInfo.items, 0);
        }

        if (mCouponType == TYPE_USED) {
            CouponInfo usedInfo = response.used;
            if (usedInfo == null) {
                return;
            }
            updateData(usedInfo.items, 1);
        }

        if (mCouponType == TYPE_EXPIRED) {
            CouponInfo expiredInfo = response.expired;
            if (expiredInfo == null) {
                return;
            }
            updateData(expiredInfo.items, 2);
        }
    }

    /**
     * A null or empty list shows the empty view with a message chosen by type; otherwise addData
     * replaces the rows rather than appending to them.
     */
    private void updateData(List<Coupon> list, int idx) {
        if (list == null || list.size() == 0) {
            int title;
            if (mCouponType == TYPE_NOT_USE) {
                title = R.string.coupon_empty_1;
            } else if (mCouponType == TYPE_USED) {
                title = R.string.coupon_empty_2;
            } else {
                title = R.string.coupon_empty_3;
            }
            showEmptyView(R.drawable.img_empty_card, title);
        } else {
            // The count is only this response's size, at most the page_size of 10. The cast needs
            // CouponActivity as the host, and the count is skipped once the fragment is detached.
            mListAdapter.addData(list);
            if (getActivity() != null) {
                ((CouponActivity) getActivity()).setCouponCount(idx, list.size());
            }
        }
    }

    @Override
    public void onErrorResponse(String error) {

    }

    /**
     * Looks up the row's views once per inflated item_coupon, so binding does not search the view
     * hierarchy again.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {

        public TextView valueText;
        public TextView infoText;
        public TextView titleText;
        public TextView timeText;
        public ImageView statusIcon;
        public TextView useText;
        public TextView descText;
        public RelativeLayout couponLayout;
        public TextView signText;

        public CouponViewHolder(View itemView) {
            super(itemView);

            valueText = (TextView) itemView.findViewById(R.id.value_label);
            infoText = (TextView) itemView.findViewById(R.id.value_info);
            titleText = (TextView) itemView.findViewById(R.id.title_label);
            timeText = (TextView) itemView.findViewById(R.id.time_label);
            useText = (TextView) itemView.findViewById(R.id.use_label);
            descText = (TextView) itemView.findViewById(R.id.use_desc);
            couponLayout = (RelativeLayout) itemView.findViewById(R.id.coupon_item);
            signText = (TextView) itemView.findViewById(R.id.sign_label);
            statusIcon = (ImageView) itemView.findViewById(R.id.status_icon);
        }
    }

    private class CouponListAdapter extends RecyclerView.Adapter<CouponViewHolder> {

        private LayoutInflater inflater;
        private final List<Coupon> dataList = new ArrayList<>();
        /**
         * Holds the expanded flag for each row position, false by default. The flags are keyed by
         * position and addData does not reset them, so a row keeps its state when the list is
         * replaced.
         */
        private SparseBooleanArray statusArray = new SparseBooleanArray(20);
        /**
         * One listener is shared by all rows. The tag set in onBindViewHolder gives the position
         * to toggle, and then every row is rebound to redraw its icon and description.
         */
        private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    int index = (int) v.getTag();
                    statusArray.put(index, !statusArray.get(index));
                    notifyDataSetChanged();
                }
            }
        };

        /**
         * Pre-fills positions 0 to 19 with false; SparseBooleanArray.get also returns false for
         * any key that was never set, so positions past 19 start collapsed too.
         */
        public CouponListAdapter() {
            inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < 20; i++) {
                statusArray.put(i, false);
            }
        }

        /**
         * Replaces the whole list and redraws; the caller must pass a non-null list.
         */
        public void addData(List<Coupon> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_coupon, parent, false);
            return new CouponViewHolder(v);
        }

        @Override
        public void onBindViewHolder(CouponViewHolder holder, int position) {
            Coupon coupon = dataList.get(position);
            // amount / 100 is integer division, so 1550 shows as 15 and 99 shows as 0.
            holder.valueText.setText(String.valueOf(coupon.amount / 100));
            holder.infoText.setText(coupon.name);

            // The description fills both the title and the expandable text. An empty or null
            // description clears both, so a recycled row never shows a previous coupon's text.
            String desc = coupon.desc;
            if (!TextUtils.isEmpty(desc)) {
                holder.titleText.setText(desc);
                holder.descText.setText(desc);
            } else {
                holder.titleText.setText("");
                holder.descText.setText("");
            }

            holder.timeText.setText(getContext().getString(R.string.valid_date,
                    coupon.fromDate, coupon.toDate));

            // An expanded row shows its description and the alternate icon at the end of the use
            // label; the position tag tells the shared listener which flag to flip.
            boolean isOpen = statusArray.get(position);
            holder.useText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    isOpen ? R.drawable.icon_waring02 : R.drawable.icon_waring01, 0);
            holder.descText.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            holder.useText.setOnClickListener(mOnClickListener);
            holder.useText.setTag(position);

            // Each branch sets every styled view, including the visibility of statusIcon, so a
            // reused holder carries nothing over from its last binding.
            if (mCouponType == TYPE_NOT_USE) {
                holder.couponLayout.setBackgroundResource(R.drawable.bg_card01);
                holder.valueText.setTextColor(0xfffd6500);
                holder.signText.setTextColor(0xfffd6500);
                holder.titleText.setTextColor(0xff333333);
                holder.timeText.setTextColor(0xff999999);
                holder.statusIcon.setVisibility(View.GONE);
            } else {
                holder.couponLayout.setBackgroundResource(R.drawable.bg_card02);
                holder.valueText.setTextColor(0xffbbbbbb);
                holder.signText.setTextColor(0xffbbbbbb);
                holder.titleText.setTextColor(0xffbbbbbb);
                holder.timeText.setTextColor(0xffbbbbbb);

                // TYPE_USED gets one stamp image, and any other type in this branch gets the
                // other.
                holder.statusIcon.setImageResource(mCouponType == TYPE_USED ?
                        R.drawable.img_yishiyong : R.drawable.img_yiguoqi);
                holder.statusIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
