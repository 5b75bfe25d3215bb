/*
 * Loads one page of the user's orders of a single kind and shows them as cards; tapping a card
 * opens OrderDetailsActivity in view mode. onCreate reads the kind and creates the adapter,
 * initView attaches it to the RecyclerView, and onActivityCreated posts the request answered in
 * onResponse or onErrorResponse. An empty list, missing content and a network error all show the
 * same empty view for that kind.
 */
package com.meltevik.android.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.BaseFragment;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderListFragment extends BaseFragment implements Listener<OrderListDoc>, ErrorListener {

	private OrderListAdapter mListAdapter;

	/**
	 * ORDER_GOING or ORDER_FINISH; it selects the request type and the empty-view text.
	 */
	private int mOrderType;

	public static final int ORDER_GOING = 0;
	public static final int ORDER_FINISH = 1;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing argument reads as 0, which means ORDER_GOING.
		mOrderType = getArguments().getInt("order_type");
		mListAdapter = new OrderListAdapter();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Map<String, String> params = new HashMap<>();
		// Any kind other than ORDER_GOING requests finished orders.
		params.put("type", mOrderType == ORDER_GOING ? "doing" : "done");
		// Always requests the first page of up to ten orders.
		params.put("page_index", "1");
		params.put("page_size", "10");

		NetworkRequest.getInstance().post(
				"api/consume/mylist",
				params,
				OrderListDoc.class, this, this);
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
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Adds 10 dp above every row, including the first, to space the cards apart.
				outRect.set(0, Utils.dp2px(getContext(), 10), 0, 0);
			}
		});
	}

	@Override
	public void onResponse(OrderListDoc response) {
		if (response != null && response.content != null) {
			List<Order> orderList = response.content.items;
			if (orderList == null || orderList.size() == 0) {
				showEmptyView(R.drawable.img_empty_list, mOrderType == ORDER_GOING ? R.string.order_going_none
						: R.string.order_done_none);
			} else {
				// addData replaces the current rows rather than appending to them.
				mListAdapter.addData(orderList);
			}
		} else {
			showEmptyView(R.drawable.img_empty_list, mOrderType == ORDER_GOING ? R.string.order_going_none
					: R.string.order_done_none);
		}
	}

	@Override
	public void onErrorResponse(String msg) {
		showEmptyView(R.drawable.img_empty_list, mOrderType == ORDER_GOING ? R.string.order_going_none
				: R.string.order_done_none);
	}

	private static class OrderViewHolder extends RecyclerView.ViewHolder {

		public TextView nameText;
		public TextView statusText;
		public TextView infoText;
		public TextView timeText;
		public TextView reasonText;
		public CircleImageView imageView;

		public OrderViewHolder(View itemView) {
			super(itemView);
			nameText = (TextView) itemView.findViewById(R.id.name_text);
			statusText = (TextView) itemView.findViewById(R.id.status_text);
			infoText = (TextView) itemView.findViewById(R.id.info_text);
			timeText = (TextView) itemView.findViewById(R.id.time_text);
			reasonText = (TextView) itemView.findViewById(R.id.reason_text);
			imageView = (CircleImageView) itemView.findViewById(R.id.avatar_view);
		}
	}

	private class OrderListAdapter extends RecyclerView.Adapter<OrderViewHolder> {

		private final List<Order> orderList = new ArrayList<>();

		/**
		 * Clears before adding, so each call replaces the shown orders, and notifyDataSetChanged
		 * redraws every row.
		 */
		public void addData(List<Order> list) {
			orderList.clear();
			orderList.addAll(list);
			notifyDataSetChanged();
		}

		@Override
		public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false);
			return new OrderViewHolder(v);
		}

		/**
		 * Formatters and a Date reused across binds so that no new objects are made per row;
		 * SimpleDateFormat is not thread-safe, so they must stay on the binding thread.
		 */
		private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
		private final Date date = new Date();
		private final SimpleDateFormat formate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

		@Override
		public void onBindViewHolder(OrderViewHolder holder, int position) {
			Order order = orderList.get(position);
			holder.nameText.setText(order.name);
			// Each branch sets the reason row's visibility because holders are recycled and would
			// otherwise keep the previous order's state.
			String status;
			// status 15: under review, 44: rejected
			if (order.status == 15) {
				status = getString(R.string.watting_review);
				holder.statusText.setTextColor(0xFFBBBBBB);
				holder.reasonText.setVisibility(View.GONE);
			} else if (order.status == 44) {
				status = getString(R.string.order_fail);
				holder.statusText.setTextColor(0xFFED1616);
				holder.reasonText.setText(order.status_text);
				holder.reasonText.setVisibility(View.VISIBLE);
			} else {
				// Any status other than 15 or 44 is shown as success.
				status = getString(R.string.order_success);
				holder.statusText.setTextColor(0xFF32B870);
				holder.reasonText.setVisibility(View.GONE);
			}

			holder.statusText.setText(status);
			holder.infoText.setText(order.service_name);
			String time = order.time;
			try {
				// Reformats the server's yyyy-MM-dd HH:mm:ss time to MM.dd HH:mm; if parsing
				// fails, the raw string is shown.
				Date dt = formate2.parse(time);
				if (dt != null) {
					date.setTime(dt.getTime());
					time = dateFormat.format(date);
				}
			} catch (ParseException ignore) {
			}
			holder.timeText.setText(String.format("%s %s", order.city, time));

			String avatar = order.icon;
			if (!TextUtils.isEmpty(avatar)) {
				Glide.with(getContext()).load(avatar).into(holder.imageView);
			} else {
				// The fallback image stops a recycled holder from keeping another order's avatar.
				holder.imageView.setImageResource(R.drawable.ic_options4);
			}

			// One listener serves all rows; the order is read back from the view tag set on the
			// next line.
			holder.itemView.setOnClickListener(mOnClickListener);
			holder.itemView.setTag(order);
		}

		@Override
		public int getItemCount() {
			return orderList.size();
		}

		private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the detail screen read-only: star_id reloads the star's info and
				// consume_id loads this order.
				Order order = (Order) v.getTag();
				Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
				intent.putExtra("star_id", order.id);
				intent.putExtra("view_mode", true);
				intent.putExtra("consume_id", order.consume_id);
				startActivity(intent);
			}
		};
	}
}
