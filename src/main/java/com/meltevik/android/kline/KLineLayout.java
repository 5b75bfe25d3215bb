/*
 * Shows one id's price history as a line chart, with a tab bar above that picks the period type
 * and a five-level buy/sell panel below. setStarId hands the id to the panel and requests the
 * first period type. Selecting a tab clears the chart, changes mCurrentType and requests again.
 * Replies whose type is still current reach onResponse, which copies the items into mInfoList.
 * setData then turns them into entries whose x is milliseconds after mBaseTime, and the axis
 * formatter reads mBaseTime and mCurrentType back when it draws labels. A bottom arrow row hides
 * or shows the chart and panel together.
 */
package com.meltevik.android.kline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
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

public class KLineLayout extends LinearLayout implements Listener<LineInfoList>,
    ErrorListener, OnTabSelectListener, View.OnClickListener {

  private LineChart mChart;
  private ImageView mArrowView;
  private LinearLayout mContainer;
  private TransactionLayout mLayout;
  /**
   * Entries line up with the tab positions passed to onTabSelected. Index 0, "minute", is
   * requested first and is the only type that gets HH:mm axis labels.
   */
  private String[] mType = {"minute", "day1", "week", "month"};
  /**
   * True while mContainer is visible; onClick flips it.
   */
  private boolean mExpand = true;
  private String mCurrentType; //当前使用的分时类型
  private String mStarId;
  private long mBaseTime; // x values of the chart are milliseconds after this time
  /**
   * Holds the points of the last non-empty reply, or nothing right after a tab switch; setData
   * reads only this list.
   */
  private final List<LineInfo> mInfoList = new ArrayList<>();

  public KLineLayout(Context context) {
    this(context, null);
  }

  public KLineLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context ctx) {
    setOrientation(VERTICAL);
    setBackgroundColor(Color.WHITE);
    KLineTabBar bar = new KLineTabBar(ctx);
    bar.setOnTabSelectListener(this);
    addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(ctx, 42)));

    addDivider(this, 0);
    mContainer = new LinearLayout(ctx);
    mContainer.setOrientation(LinearLayout.VERTICAL);
    // The chart, the panel and their dividers all sit in mContainer so that one visibility change
    // collapses them; the tab bar stays outside it.
    addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    //折线图
    mChart = new LineChart(ctx);
    mContainer.addView(mChart, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(ctx, 238)));
    mChart.setDrawGridBackground(false);
    mChart.getDescription().setEnabled(false);
    mChart.getAxisRight().setEnabled(false);
    mChart.getLegend().setEnabled(false);
    // 设置Y轴
    YAxis leftAxis = mChart.getAxisLeft();
    leftAxis.setTextColor(0xff8d9193);
    leftAxis.setTextSize(10);
    //设置底部X轴
    XAxis xAxis = mChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextColor(0xff8d9193);
    xAxis.setLabelCount(6);
    xAxis.setTextSize(10);
    // Grid lines are dashed, 10 units drawn and 10 skipped.
    xAxis.enableGridDashedLine(10, 10, 0);

    addDivider(mContainer, Utils.dp2px(ctx, 18));

    //查看五档
    mLayout = new TransactionLayout(ctx);
    mContainer.addView(mLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    addDivider(mContainer, 0);
    //收起箭头
    RelativeLayout lastView = new RelativeLayout(ctx);
    // The arrow row is a direct child of this layout rather than of mContainer, so it stays
    // visible and clickable while the container is gone.
    addView(lastView, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(ctx, 44)));
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    mArrowView = new ImageView(ctx);
    mArrowView.setImageResource(R.drawable.icon_shouqi);
    lastView.setOnClickListener(this);
    lastView.setBackgroundResource(R.drawable.highlight_bkg);
    lastView.addView(mArrowView, layoutParams);
  }

  /**
   * Each click toggles between collapsed and expanded, swapping the arrow image to match the new
   * state.
   */
  @Override public void onClick(View v) {
    if (mExpand) {
      mExpand = false;
      mArrowView.setImageResource(R.drawable.icon_zhankai);
      mContainer.setVisibility(View.GONE);
    } else {
      mExpand = true;
      mArrowView.setImageResource(R.drawable.icon_shouqi);
      mContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Adds a full-width divider one pixel high; margin becomes the top margin in pixels, so callers
   * pass values already converted from dp.
   */
  private void addDivider(LinearLayout layout, int margin) {
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
    lp.topMargin = margin;
    View v = new View(getContext());
    v.setBackgroundColor(getResources().getColor(R.color.divider));
    layout.addView(v, lp);
  }

  /**
   * The id goes to the five-level panel first, which sends its own request. mCurrentType and
   * mStarId are assigned before request because request reads mStarId into its parameters and the
   * reply filter compares against mCurrentType.
   */
  public void setStarId(String id) {
    mLayout.setStarId(id);

    //请求线图数据
    mCurrentType = mType[0]; //选中上面第一个Tab
    mStarId = id;
    request(mCurrentType);
  }

  //加载数据显示
  private void setData() {
    XAxis xAxis = mChart.getXAxis();
    // A new formatter is installed on every setData call. It keeps one Date and two formats and
    // reuses them for every label.
    xAxis.setValueFormatter(new IAxisValueFormatter() {
      final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
      final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
      final Date date = new Date();

      @Override public String getFormattedValue(float value, AxisBase axis) {
        // X values are milliseconds after mBaseTime, built in the loop below.
        long millis = mBaseTime + (long) value;
        date.setTime(millis);
        // The type is read when labels are drawn, so the label style follows whichever tab is
        // selected at that moment.
        return mCurrentType.equals(mType[0]) ? timeFormat.format(date) : dateFormat.format(date);
      }
    });

    // 数据的显示
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    List<Entry> entries = new ArrayList<>();
    for (int i = 0; i < mInfoList.size(); i++) {
      LineInfo dto = mInfoList.get(i);
      // Joins date and time with a space so the string matches the "yyyy-MM-dd HH:mm" pattern; a
      // null field becomes the text "null" and fails to parse.
      String dateStr = dto.deal_date + ' ' + dto.deal_time;
      long time = 0;
      try {
        // Parsed in the device's default time zone, the same zone the axis formatter uses to print
        // the result.
        time = format.parse(dateStr).getTime();
      } catch (ParseException e) {
        // unparsable timestamps fall back to 0
      }
      // The first item sets the base, so its entry has x = 0. Example: first point at 09:30 and
      // second at 09:31 on the same day give x = 0 and x = 60000, and the formatter adds the base
      // back and prints "09:31".
      if (i == 0) {
        mBaseTime = time;
      }
      // Prices arrive as integers in hundredths; 1234 is plotted as 12.34.
      Entry entry = new Entry(time - mBaseTime, dto.price/100f);
      entries.add(entry);
    }

    LineDataSet set1;
    // create a dataset
    set1 = new LineDataSet(entries, "DataSet");
    set1.setDrawIcons(false);

    set1.setColor(0xffff6600);
    set1.setDrawCircles(false);
    set1.setLineWidth(2f);
    set1.setValueTextSize(9f);
    set1.setDrawFilled(true);
    set1.setDrawValues(false);
    set1.setFormLineWidth(1f);
    set1.setFillColor(0xffff6600);
    set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
    set1.setFormSize(15f);

    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1);
    LineData data = new LineData(dataSets);
    // The new data replaces whatever the chart held, and invalidate makes it redraw.
    mChart.setData(data);
    mChart.invalidate();
  }

  /**
   * Clearing and redrawing first leaves the chart empty while the new request is pending.
   * mCurrentType then changes before request, so only the reply for this tab passes the filter.
   * Clicking the tab that is already selected also triggers a new request.
   */
  @Override public void onTabSelected(int position) {
    mInfoList.clear();
    setData();
    // position indexes mType, so it must stay below four.
    mCurrentType = mType[position];
    request(mCurrentType);
  }

  //使用的Api
  @Override public void onResponse(LineInfoList response) {
    // A null reply or an empty item list leaves the points already on screen in place.
    if (response == null) {
      return;
    }

    List<LineInfo> items = response.items;
    if (items == null || items.size() == 0) {
      return;
    }

    mInfoList.clear();
    mInfoList.addAll(items);
    setData();
  }

  /**
   * Errors are ignored; the chart keeps its current contents.
   */
  @Override public void onErrorResponse(String error) {
  }

  private void request(String type) {
    // The request carries today's date in the default time zone, formatted as yyyy-MM-dd.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date date = new Date(System.currentTimeMillis());
    String time = format.format(date);

    Map<String, String> params = new HashMap<>();
    params.put("star_uid", mStarId);
    params.put("type", type);
    params.put("time", time);

    // A reply is passed on only while its type is still selected. This view handles the error callback.
    final String requestType = type;
    NetworkRequest.getInstance().post("api/k_line", params, LineInfoList.class, new Listener<LineInfoList>() {
      @Override public void onResponse(LineInfoList response) {
        // For example, if "week" is selected while a "day1" request is still pending, the late
        // "day1" reply sees mCurrentType "week" and is dropped.
        if (requestType.equals(mCurrentType)) {
          KLineLayout.this.onResponse(response);
        }
      }
    }, this);
  }

}
