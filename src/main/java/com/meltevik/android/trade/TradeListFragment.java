/*
 * Lists the user's deals in one of two modes, chosen by the "trade_type" argument: frozen deals or
 * completed deals. onCreate reads the mode and onActivityCreated calls request, which posts the
 * first page to the deal list endpoint. onResponse either fills the adapter or shows the empty
 * view. In freeze mode a row's cancel tap opens a DealCancelDialog, which is given this fragment
 * as its OnDealCancelListener; cancelDeal then posts the cancel and, on success, clears and
 * reloads the list. mTradeType is shared by the adapter, the item decoration and request.
 */
package com.meltevik.android.trade;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.BaseFragment;
import com.meltevik.android.R;
import com.meltevik.android.recharge.DealCancelDialog;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeListFragment extends BaseFragment implements
        Listener<DealListDoc>, ErrorListener, DealCancelDialog.OnDealCancelListener {

    /**
     * Values of the "trade_type" argument; the mode decides which DealInfo fields a row shows, the
     * row spacing and the type parameter sent to the server.
     */
    public static final int TYPE_FREEZE = 0;
    public static final int TYPE_COMPLETE = 1;
    private TradeAdapter mListAdapter;
    /**
     * Set once in onCreate and only read afterwards.
     */
    private int mTradeType;


    /**
     * Holds only the rows of the latest response; addData replaces the contents rather than
     * appending.
     */
    private class TradeAdapter extends RecyclerView.Adapter<TradeViewHolder> {
        private final List<DealInfo> dealList = new ArrayList<>();
        /**
         * add_time is parsed with formate2 and shown with dateFormat, so a value in yyyy-MM-dd
         * HH:mm:ss form is displayed as MM.dd HH:mm.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
        /**
         * A single Date reused on every bind instead of allocating one per row.
         */
        private final Date date = new Date();
        private final SimpleDateFormat formate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        private LayoutInflater inflater;

        public TradeAdapter() {
            this.inflater = LayoutInflater.from(getContext());
        }

        @Override
        public TradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_trade_detail, parent, false);
            return new TradeViewHolder(v);
        }

        /**
         * Used before reloading after a cancel, so stale rows go away even when the reload ends in
         * the empty view, which never touches the adapter.
         */
        public void clearData() {
            dealList.clear();
            notifyDataSetChanged();
        }

        /**
         * Never receives an empty list, because onResponse sends empty results to the empty view
         * instead.
         */
        public void addData(List<DealInfo> list) {
            dealList.clear();
            dealList.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(TradeViewHolder holder, int position) {
            DealInfo info = dealList.get(position);
            holder.nameText.setText(info.name);
            int seconds;
            // Freeze mode shows the remaining seconds, e.g. seconds 60 and trans_seconds 20 give
            // 40; complete mode shows trans_seconds.
            if (mTradeType == TYPE_FREEZE) {
                seconds = info.seconds - info.trans_seconds;
            } else {
                seconds = info.trans_seconds;
            }
            int p;
            // Freeze mode shows the quoted price, complete mode the transacted price.
            if (mTradeType == TYPE_FREEZE) {
                p = info.price;
            } else {
                p = info.trans_price;
            }
            // Deal type 20 selects the buy label and any other type the sold label; freeze mode
            // uses its own format string.
            holder.infoText.setText(getString(mTradeType == TYPE_FREEZE ? R.string.deal_info_freeze : R.string.deal_info,
                    getString(info.type == 20 ? R.string.buy : R.string.sold), seconds, Utils.formatMoney(p)));

            holder.priceText.setTextColor(info.type == 20 ? 0xff2e9e46 : 0xffff6600);
            int price;
            // Freeze mode totals price times seconds plus plat_fee, e.g. 5 × 60 + 10 = 310 before
            // formatMoney; complete mode uses trans_amount. Type 20 amounts get a leading minus
            // sign.
            if (mTradeType == TYPE_FREEZE) {
                price = info.price * info.seconds + info.plat_fee;
            } else {
                price = info.trans_amount;
            }
            holder.priceText.setText((info.type == 20 ? "-" : "") + Utils.formatMoney(price));

            // If add_time does not match formate2, the raw string is shown unchanged.
            String addTime = info.add_time;
            try {
                Date dt = formate2.parse(info.add_time);
                if (dt != null) {
                    date.setTime(dt.getTime());
                    addTime = dateFormat.format(date);
                }
            } catch (ParseException ignore) {
            }
            holder.timeText.setText(addTime);
            if (mTradeType == TYPE_FREEZE) {
                holder.buttonLayout.setVisibility(View.VISIBLE);
            } else {
                holder.buttonLayout.setVisibility(View.GONE);
            }

            // The tag carries this row's DealInfo to the shared click listener; it is set on every
            // bind because holders are recycled across rows.
            holder.cancelBtn.setOnClickListener(mOnClickListener);
            holder.cancelBtn.setTag(info);

            String url = info.icon;
            // The else branch sets the default icon, which also replaces an image left in a
            // recycled holder.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext()).load(url).into(holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.ic_options4);
            }
        }

        @Override
        public int getItemCount() {
            return dealList.size();
        }
    }

    /**
     * One listener for all rows; it reads the deal from the view's tag and does nothing if no tag
     * is set.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                DealInfo info = (DealInfo) v.getTag();
                DealCancelDialog dialog = new DealCancelDialog(getContext(), info, TradeListFragment.this);
                dialog.show();
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so an absent "trade_type" means TYPE_FREEZE.
        mTradeType = getArguments().getInt("trade_type");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        request();
    }


    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    protected void initView() {
        final Context ctx = getContext();
        mListAdapter = new TradeAdapter();
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.charge_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(mListAdapter);
        // No top offset for the first row; later rows get 10dp in freeze mode and 1px in complete
        // mode.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int idx = parent.getChildAdapterPosition(view);
                // Views with no adapter position keep the offsets they were given.
                if (idx != RecyclerView.NO_POSITION) {
                    outRect.set(0, idx == 0 ? 0 : mTradeType == TYPE_FREEZE ? Utils.dp2px(ctx, 10) : 1, 0, 0);
                }
            }
        });
    }


    /**
     * Always asks for page 1 with 10 items, so at most the first ten deals are listed. The type is
     * "10" in freeze mode and "20" in complete mode. This fragment handles both the success and
     * the error callback.
     */
    private void request() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "1");
        params.put("pageSize", "10");
        params.put("type", mTradeType == TYPE_FREEZE ? "10" : "20");
        NetworkRequest.getInstance().post("api/deal/dealBillList", params, DealListDoc.class, this, this);
    }

    @Override
    public void onResponse(DealListDoc response) {
        // A missing response or content shows the empty view; the adapter is left as it is.
        if (response == null || response.content == null) {
            showEmptyView(R.drawable.img_empty_list, R.string.no_records);
            return;
        }
        List<DealInfo> list = response.content.objs;
        if (list == null || list.size() == 0) {
            showEmptyView(R.drawable.img_empty_list, R.string.no_records);
        } else {
            mListAdapter.addData(list);
        }
    }

    @Override
    public void onErrorResponse(String e) {
        // Any request failure shows the same empty view as an empty result.
        showEmptyView(R.drawable.img_empty_list, R.string.no_records);
    }

    @Override
    public void cancelDeal(DealInfo info) {
        String s;
        if (info.type == 20) {
            s = "api/deal/cancelBuy/%s";
        } else {
            s = "api/deal/cancelSell/%s";
        }
        NetworkRequest.getInstance().post(String.format(s, info.order_no), null, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                // An empty body counts as a failed cancel.
                if (TextUtils.isEmpty(response)) {
                    Utils.showToast(getContext(), R.string.deal_cancel_fail);
                } else {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        // Only code 0 counts as success; a missing code reads as -1. Other codes
                        // show the server's msg. Malformed JSON shows the failure toast.
                        int code = jObj.optInt("code", -1);
                        if (code == 0) {
                            Utils.showToast(getContext(), R.string.deal_cancel_success);
                            // update
                            mListAdapter.clearData();
                            // Reloads the first page so the cancelled deal is no longer listed.
                            request();
                        } else {
                            Utils.showToast(getContext(), jObj.optString("msg"));
                        }
                    } catch (JSONException ignore) {
                        Utils.showToast(getContext(), R.string.deal_cancel_fail);
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                // A network error while cancelling shows the same failure toast as an empty body.
                Utils.showToast(getContext(), R.string.deal_cancel_fail);
            }
        });
    }

    /**
     * Looks up each row's views once, so binding does not call findViewById again.
     */
    private static class TradeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView infoText;
        public TextView priceText;
        public TextView timeText;
        public TextView cancelBtn;
        public ImageView imageView;
        public RelativeLayout buttonLayout;


        public TradeViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name_label);
            infoText = (TextView) itemView.findViewById(R.id.info_label);
            priceText = (TextView) itemView.findViewById(R.id.price);
            timeText = (TextView) itemView.findViewById(R.id.time_label);
            cancelBtn = (TextView) itemView.findViewById(R.id.btn_cancel);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            buttonLayout = (RelativeLayout) itemView.findViewById(R.id.button_layout);
        }
    }

}
