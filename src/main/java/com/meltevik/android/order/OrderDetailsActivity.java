/*
 * Screen for booking a star or, when view_mode is set, showing an existing booking read-only.
 * onCreate always requests the star's booking info, and onResponse uses it to fill the profile,
 * hold time and service tags. In view mode onCreate also fetches the order and fills the fields;
 * otherwise it wires the city, date/time, duration and submit controls. InfoEditActivity, the
 * date-then-time pickers and AppointDialog collect mCity, mDatingTime and mSeconds, and appoint
 * validates them before posting the booking.
 */
package com.meltevik.android.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.user.InfoEditActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, OnDateSetCallback,
		OnTimeSetCallback, Listener<AppointInfoDoc>, ErrorListener, AppointDialog.AppointDialogListener {

	/**
	 * Request code for the city editor; onActivityResult updates the city only for this code.
	 */
	private static final int REQUEST_CODE_CITY = 236;

	private String mStarId;
	/**
	 * True when opened from the order list to show an existing order; it disables editing and
	 * submission.
	 */
	private boolean mViewMode;

	private String mCity;
	/**
	 * Set by onDateSet and joined with the picked time in onTimeSet.
	 */
	private String mDate;
	/**
	 * Time value sent with the booking; it stays empty until a time is picked, and appoint rejects
	 * it while empty.
	 */
	private String mDatingTime;
	/**
	 * Duration accepted from AppointDialog; it stays 0 until then, and appoint rejects 0 or less.
	 */
	private int mSeconds;

	private EditText mEditText;
	private TagsLayout mTagsLayout;
	private OrderProgressView mProgress;

	private TextView mCityView;
	private TextView mSecondsView;
	private TextView mTimeView;
	private TextView mButton;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		setTitle(R.string.appoint);

		Bundle args = getIntent().getExtras();
		// The launching intent must carry extras; star_id is used by both the info request and the
		// booking.
		mStarId = args.getString("star_id");
		mViewMode = args.getBoolean("view_mode", false);
		String consume_id = "";
		if (mViewMode) {
			// Names the order to fetch; it is only read in view mode.
			consume_id = args.getString("consume_id", "");
		}

		mEditText = (EditText) findViewById(R.id.edit_text);
		mProgress = (OrderProgressView) findViewById(R.id.progress_view);
		mTagsLayout = (TagsLayout) findViewById(R.id.tag_layout);

		mCityView = (TextView) findViewById(R.id.appoint_city);
		mTimeView = (TextView) findViewById(R.id.appoint_time);
		mSecondsView = (TextView) findViewById(R.id.time_label);
		mButton = (TextView) findViewById(R.id.btn_appoint);

		mSecondsView.setText(getString(R.string.seconds, "0"));
		// Html.fromHtml is needed so that the font tag colours the rules part of the tip.
		String text = getString(R.string.appoint_tip, "<font color='#5783E7'>"
				+ getString(R.string.appoint_rules) + "</font>");
		((TextView) findViewById(R.id.protocol)).setText(Html.fromHtml(text));

		// Sent in both modes; its answer sets mInfo, which the delayed tag selection in view mode
		// reads.
		NetworkRequest.getInstance().post("api/consume/star/" + mStarId, null, AppointInfoDoc.class, this, this);

		if (mViewMode) {
			NetworkRequest.getInstance().post(String.format("api/consume/detail/%s", consume_id), null, OrderDoc.class,
					new Listener<OrderDoc>() {

						@Override
						public void onResponse(OrderDoc response) {
							if (response != null) {
								final Order order = response.content;
								if (order != null) {
									OrderDetailsActivity.this.mSecondsView
											.setText(OrderDetailsActivity.this.getString(R.string.seconds, "" + order.seconds));
									OrderDetailsActivity.this.mCityView.setText(order.city);
									OrderDetailsActivity.this.mTimeView.setText(order.time);
									String reason = order.remark;
									if (!TextUtils.isEmpty(reason)) {
										OrderDetailsActivity.this.mEditText.setText(reason);
										OrderDetailsActivity.this.mEditText.setEnabled(false);
									}

									// status 15: under review, 44: rejected
									if (order.status == 15) {
										OrderDetailsActivity.this.mButton.setText(R.string.watting_review);
										// Under review is progress step 2; a rejected order and
										// any other status both end at step 3, with different
										// labels.
										OrderDetailsActivity.this.mProgress.setStep(2);
									} else if (order.status == 44) {
										OrderDetailsActivity.this.mButton.setText(R.string.order_fail);
										OrderDetailsActivity.this.mProgress.setStep(3);
									} else {
										OrderDetailsActivity.this.mButton.setText(R.string.order_success);
										OrderDetailsActivity.this.mProgress.setStep(3);
									}

									final String type = order.service_name;

									// The tag is selected after 1000 ms so that the separate
									// star-info request can set mInfo and fill the tags first; if
									// mInfo is still null by then, no tag is highlighted.
									OrderDetailsActivity.this.mSecondsView.postDelayed(new Runnable() {

										@Override
										public void run() {
											if (mInfo != null) {
												List<DatingType> tagList = mInfo.service_list;
												if (tagList == null || tagList.size() == 0) {
													return;
												}

												// Matching is by display name because the order
												// carries the service name, not its id; the first
												// equal name wins, and no match leaves the tags
												// unselected.
												int pos = -1;
												for (int i = 0; i < tagList.size(); i++) {
													if (tagList.get(i).name.equals(type)) {
														pos = i;
														break;
													}
												}
												if (-1 != pos) {
													mTagsLayout.setIndexAt(pos);
												}

											}
										}
									}, 1000L);

								}
							}
						}
					}, new ErrorListener() {
						@Override
						public void onErrorResponse(String msg) {
							// Detail errors reuse the activity's no-network empty view.
							OrderDetailsActivity.this.onErrorResponse(msg);
						}
					});
			// In view mode the button only shows the order status, so it is disabled and gets no
			// listener.
			mButton.setEnabled(false);
		} else {
			mButton.setEnabled(true);
			mButton.setOnClickListener(this);
			findViewById(R.id.city_layout).setOnClickListener(this);
			findViewById(R.id.time_layout).setOnClickListener(this);
			findViewById(R.id.time_length_layout).setOnClickListener(this);
			// Progress step 1 marks a new booking that is still being filled in.
			mProgress.setStep(1);
		}
	}

	/**
	 * Star info from the first request; the delayed tag selection in view mode reads it.
	 */
	private AppointInfo mInfo;

	@Override
	public void onResponse(AppointInfoDoc response) {
		if (response != null) {
			mInfo = response.content;
			if (mInfo != null) {
				((TextView) findViewById(R.id.name_text)).setText(mInfo.name);
				((TextView) findViewById(R.id.id_text)).setText(mInfo.code);

				// Remaining bookable time, for example hold 3600 and lock 600 display 3000.
				int time = mInfo.hold_seconds - mInfo.lock_seconds;
				((TextView) findViewById(R.id.hold_time)).setText(getString(R.string.hold_time, "" + time));

				List<DatingType> tagList = mInfo.service_list;
				mTagsLayout = (TagsLayout) findViewById(R.id.tag_layout);

				// The tags and their divider show only when service types exist; appoint and the
				// duration click require a chosen type only while the tags are visible, so hiding
				// them lifts that rule.
				if (tagList != null && tagList.size() > 0) {
					mTagsLayout.setData(tagList);
					mTagsLayout.setVisibility(View.VISIBLE);
					findViewById(R.id.split_type).setVisibility(View.VISIBLE);
				} else {
					mTagsLayout.setVisibility(View.GONE);
					findViewById(R.id.split_type).setVisibility(View.GONE);
				}

				if (mViewMode) {
					// A read-only order cannot change its selected type.
					mTagsLayout.disableClickTag(true);
				}

				String avatar = mInfo.icon;
				CircleImageView imageView = (CircleImageView) findViewById(R.id.avatar_view);
				if (!TextUtils.isEmpty(avatar)) {
					// Without an icon, the layout's default image stays in place.
					Glide.with(this).load(avatar).into(imageView);
				}
			}
		}
	}

	@Override
	public void onErrorResponse(String msg) {
		// A failure of the star-info request, or of the detail request in view mode, replaces the
		// screen with the no-network empty view.
		showEmptyView(R.drawable.img_empty_nonetwork, R.string.no_network);
	}

	private void appoint() {
		String serviceId = "";
		// service_id is sent empty when no service types are shown.
		if (mTagsLayout.getVisibility() == View.VISIBLE) {
			DatingType type = mTagsLayout.getType();
			if (type == null) {
				Utils.showToast(this, R.string.select_type);
				return;
			} else {
				serviceId = type.id;
			}
		}

		// Checks run in the order duration, time, city, and only the first missing value is
		// reported.
		if (mSeconds <= 0) {
			Utils.showToast(this, R.string.appoint_time_tip);
		} else if (TextUtils.isEmpty(mDatingTime)) {
			Utils.showToast(this, R.string.dating_time_tip);
		} else if (TextUtils.isEmpty(mCity)) {
			Utils.showToast(this, R.string.city_select);
		} else {
			String s = mEditText.getText().toString();
			if (TextUtils.isEmpty(s)) {
				// Makes sure the remark is never null, since TextUtils.isEmpty is true for both
				// null and empty text.
				s = "";
			}
			Map<String, String> map = new HashMap<>();
			map.put("id", mStarId);
			map.put("service_id", serviceId);
			map.put("seconds", "" + mSeconds);
			map.put("city", mCity);
			map.put("time", mDatingTime);
			map.put("remark", s);

			NetworkRequest.getInstance().post("api/consume/star", map, new Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject jOb = new JSONObject(response);
						// A missing code reads as -1, so only an explicit 0 counts as success and
						// closes the screen; any other code shows the server's msg and keeps the
						// form open.
						int code = jOb.optInt("code", -1);
						String msg = jOb.optString("msg");
						if (code == 0) {
							Utils.showToast(OrderDetailsActivity.this, msg);
							finish();
						} else {
							Utils.showToast(OrderDetailsActivity.this, msg);
						}
					} catch (JSONException e) {
						// A body that is not JSON is reported as a general booking failure.
						Utils.showToast(OrderDetailsActivity.this, R.string.appoint_fail);
					}
				}
			}, new ErrorListener() {

				@Override
				public void onErrorResponse(String msg) {
					Utils.showToast(OrderDetailsActivity.this, R.string.appoint_fail);
				}
			});
		}

	}

	/**
	 * 显示TimePickFragment
	 */
	private void showTimePickerDialog() {
		// Stays true until onTimeSet or a new date picker clears it. While it is true, onDateSet
		// only updates mDate.
		mTimeShowd = true;
		TimePickerFragment newFragment = new TimePickerFragment();
		newFragment.setCallBack(this);
		newFragment.show(getSupportFragmentManager(), "timePicker");
	}

	/**
	 * 显示DatePickerFragment
	 */
	private void showDatePickerDialog() {
		// Reset so that the next date pick opens the time picker.
		mTimeShowd = false;
		DatePickerFragment newFragment = new DatePickerFragment();
		newFragment.setCallBack(this);
		newFragment.show(getSupportFragmentManager(), "datePicker");
	}

	/**
	 * Guard that stops onDateSet from opening a second time picker.
	 */
	private boolean mTimeShowd = false;

	@Override
	public void onDateSet(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		// Calendar months count from zero, so the picker's month is passed through unchanged; the
		// time fields keep their current values, but the format drops them.
		cal.set(year, month, day);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		mDate = format.format(cal.getTime());
		// Only a date picked while no time picker is pending opens one; otherwise just mDate
		// changes.
		if (!mTimeShowd)
			showTimePickerDialog();
	}

	@Override
	public void onTimeSet(int hourOfDay, int minute) {
		// Zero-padded, with seconds fixed at 00: hour 9 and minute 5 give 09:05:00.
		String time = String.format("%02d:%02d:00", hourOfDay, minute);
		// Gives the yyyy-MM-dd HH:mm:ss form that is sent as the booking time.
		mDatingTime = mDate + " " + time;
		mTimeView.setText(mDate + " " + time);
		// Clears the guard so that a later date pick reopens the time picker.
		mTimeShowd = false;
	}

	@Override
	public void onSecondsInput(int seconds) {
		mSecondsView.setText(getString(R.string.seconds, String.valueOf(seconds)));
		// Only values at or above the type's minimum arrive here, because AppointDialog rejects
		// smaller ones.
		mSeconds = seconds;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.city_layout: {
			Intent intent = new Intent(this, InfoEditActivity.class);
			intent.putExtra("title", getString(R.string.city));
			intent.putExtra("city", true);
			startActivityForResult(intent, REQUEST_CODE_CITY);
		}
			break;
		case R.id.time_length_layout: {
			DatingType type = null;
			// When tags are shown, a type must be chosen first because its seconds become the
			// dialog's minimum; without tags, type stays null and the minimum is 0.
			if (mTagsLayout.getVisibility() == View.VISIBLE) {
				type = mTagsLayout.getType();
				if (type == null) {
					Utils.showToast(this, R.string.select_type_first);
					return;
				}
			}
			AppointDialog dialog = new AppointDialog(this, type, this);
			dialog.show();
		}
			break;
		case R.id.time_layout:
			// Starts the date-then-time chain: onDateSet then opens the time picker.
			showDatePickerDialog();
			break;
		case R.id.btn_appoint: {
			appoint();
		}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results carrying InfoEditActivity's edit code are used, and only the city request
		// updates mCity.
		if (resultCode == InfoEditActivity.RESULT_CODE_EDIT) {
			// When the result code matches, the returned intent is expected to carry the edited
			// text under info.
			String info = data.getExtras().getString("info");
			if (requestCode == REQUEST_CODE_CITY) {
				mCity = info;
				mCityView.setText(mCity);
			}
		}
	}
}
