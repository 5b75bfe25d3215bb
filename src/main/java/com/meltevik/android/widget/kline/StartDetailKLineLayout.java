/*
 * Builds a vertical stock-detail panel: a tab bar and divider, a frame that stacks an intraday
 * line chart under a candlestick chart and its info view, then a divider and a five-level buy/sell
 * quote view. Construction runs init once, which adds these children in that order and configures
 * both charts. The candle chart starts INVISIBLE, so the line chart shows first until
 * onTabSelected switches them. Callers push data through updateKline, updateHisKline and
 * updateFiveHand. The two list fields are final and are handed to formatters, markers and the info
 * listener during init, so new data is copied into them in place.
 */
package com.meltevik.android.widget.kline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.TabNavigatorBar;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.chart.AppCombinedChart;
import com.meltevik.android.utils.chart.ChartInfoView;
import com.meltevik.android.utils.chart.ChartInfoViewHandler;
import com.meltevik.android.utils.chart.ColorContentYAxisRenderer;
import com.meltevik.android.utils.chart.InfoViewListener;
import com.meltevik.android.utils.chart.KLineChartInfoView;
import com.meltevik.android.utils.chart.KLineXValueFormatter;
import com.meltevik.android.utils.chart.LineChartXMarkerView;
import com.meltevik.android.utils.chart.LineChartYMarkerView;
import com.meltevik.android.utils.chart.YValueFormatter;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own tab listener, registered in setTabar, and as a click listener whose onClick
 * collapses or restores the chart frame.
 */
public class StartDetailKLineLayout extends LinearLayout implements OnTabSelectListener, View.OnClickListener {
    /**
     * setDayKLineData uses MIN_COUNT_LINE and MAX_COUNT_LINE as the zoom bounds on visible
     * candles. INIT_COUNT presizes the candle entry list and is the offset that moveToLast scrolls
     * back from the end.
     */
    public int MAX_COUNT_LINE = 200;        /* 查看历史K 最大数 */
    public int MIN_COUNT_LINE = 30;         /* 查看历史K 最小数 */
    public int INIT_COUNT     = 80;         /* 查看历史K 默认保留数 */
    /**
     * Created in initDayKline; initHisKlineLayout also assigns a newly added chart to this field.
     */
    private AppCombinedChart mCandleStickChart;
    private MyLineChart                mChart;
    private MyXAxis                    mChartXAxis;
    private FrameLayout                mFrameLayout;
    private XAxis                      mXAxis;
    private YAxis                      mLeftAxis;
    private YAxis                      mRightAxis;
    private int                        mBlackColor;
    private BuyAndSellTopFiveLayout    mLayout;
    private Context                    mContext;
    /**
     * Mirrors the visibility of mFrameLayout. It starts true because the frame starts visible, and
     * only onClick flips it.
     */
    private boolean                    mExpand = true;
    private LineChartXMarkerView       mMvx;
    private ChartInfoView              mInfoView;
    /**
     * The previous close handed to InfoViewListener; it stays 0.0 until setLastClose runs.
     */
    private double                     mLastClose;
    /**
     * Intraday rows. The x value of each line entry is its index here, which the x-axis formatter
     * maps back to aucTime.
     */
    private final List<KlineInfoBean> mInfoList = new ArrayList<>();
    /**
     * Daily rows, one candle each at x equal to the list index. The initial capacity of 300 only
     * presizes the backing array; it is not a limit.
     */
    private final List<HisKBlineBean> mHisInfoList = new ArrayList<>(300);

    public StartDetailKLineLayout(Context context) {
        this(context, null);
    }

    public StartDetailKLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance whichever
     * constructor is used.
     */
    public StartDetailKLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    /**
     * Child order fixes the vertical stack: tab bar, divider, chart frame, divider, quotes.
     * initKlineLayout must run before initDayKline, because a FrameLayout draws children in the
     * order they were added, which puts the candle chart and info view above the line chart.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setTabar(context);
        mFrameLayout = new FrameLayout(context);
        LayoutParams params1 = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mFrameLayout, params1);

        initKlineLayout(context);
        initDayKline(context);

        initBuyAndSellFiveHand(context);
    }

    /**
     * Adds a bar 40dp high that reports taps to onTabSelected, then a divider one pixel high; the
     * 1 is a raw pixel height, not dp.
     */
    private void setTabar(Context context) {
        TabNavigatorBar navigatorBar = new TabNavigatorBar(context);
        navigatorBar.setTitles(getResources().getStringArray(R.array.stardetail), this, true);
        addView(navigatorBar, new LayoutParams(
                LayoutParams.MATCH_PARENT, Utils.dp2px(context, 40)));


        View view = new View(context);
        view.setBackgroundColor(getResources().getColor(R.color.divider));
        addView(view, new LayoutParams(
                LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * The line chart is 215dp high with 14dp top and right margins; initKline configures its axes
     * and formatters.
     */
    private void initKlineLayout(Context context) {
        mChart = new MyLineChart(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 215));
        params.topMargin = Utils.dp2px(context, 14);
        params.rightMargin = Utils.dp2px(context, 14);
        mFrameLayout.addView(mChart, params);
        initKline();
    }
    /**
     * The -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The candle chart spans the width at 215dp
     * high, and the info view is 80dp wide and starts GONE.
     */
    private void initDayKline(Context context) {
        mCandleStickChart = new AppCombinedChart(context);
        mCandleStickChart.setVisibility(INVISIBLE);
        mCandleStickChart.setLayoutParams(new FrameLayout.LayoutParams(-1, DisplayUtils.dip2px(context, 215)));

        mInfoView = new KLineChartInfoView(context);
        mInfoView.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dip2px(context, 80), -2));
        mInfoView.setVisibility(GONE);

        // Adding the info view after the chart keeps it on top of the chart inside the frame.
        mFrameLayout.addView(mCandleStickChart);
        mFrameLayout.addView(mInfoView);
        initDayKlineParam();
    }

    /**
     * Creates a 230dp candle chart, adds it to the frame with RelativeLayout params and applies
     * the initHisKline styling, assigning it to mCandleStickChart.
     */
    private void initHisKlineLayout(Context context) {
        mCandleStickChart = new AppCombinedChart(context);
        mCandleStickChart.setVisibility(INVISIBLE);
        mFrameLayout.addView(mCandleStickChart, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, Utils.dp2px(context, 230)));
        initHisKline();
    }

    /**
     * Adds a one-pixel divider with a 3dp top margin, then the quote view that updateFiveHand
     * fills.
     */
    private void initBuyAndSellFiveHand(Context context) {
        View view = new View(context);
        view.setBackgroundColor(getResources().getColor(R.color.zixun_recyc_diviler));
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        param.topMargin = Utils.dp2px(context, 3);
        addView(view, param);

        mLayout = new BuyAndSellTopFiveLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mLayout, params);
    }

    /**
     * Gestures allow horizontal zoom and drag only, with no fling. Auto-scaled min/max refits the
     * y range to whichever candles are visible after each scroll.
     */
    private void initDayKlineParam() {
        mCandleStickChart.setNoDataText(AppUtils.getString(R.string.loading));
        mCandleStickChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.chart_no_data_color));
        mCandleStickChart.setScaleEnabled(true);
        mCandleStickChart.setDrawBorders(false);
        mCandleStickChart.setBorderWidth(1);
        mCandleStickChart.setDragEnabled(true);
        mCandleStickChart.setScaleYEnabled(false);
        mCandleStickChart.getDescription().setEnabled(false);
        mCandleStickChart.setAutoScaleMinMaxEnabled(true);
        mCandleStickChart.setDragDecelerationEnabled(false);

        // The marker receives the same mHisInfoList instance that updateHisKline later refills in
        // place.
        mMvx = new LineChartXMarkerView(mContext, mHisInfoList);
        mMvx.setChartView(mCandleStickChart);
        mCandleStickChart.setXMarker(mMvx);

        LineChartYMarkerView mv = new LineChartYMarkerView(mContext, 2);
        mv.setChartView(mCandleStickChart);
        mCandleStickChart.setMarker(mv);

        final int blackColor = ContextCompat.getColor(mContext, R.color.chart_grid_color);

        mXAxis = mCandleStickChart.getXAxis();
        mXAxis.setTextColor(blackColor);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);
        mXAxis.setDrawAxisLine(true);

        //设置X轴点的个数
        mXAxis.setLabelCount(2, true);
        mXAxis.setAvoidFirstLastClipping(true);
        // Together with the size - 0.5 maximum set in setDayKLineData, this gives the candles at
        // integer x a half-unit margin on each side. For example, 80 rows span -0.5 to 79.5, so
        // the first and last bodies are not cut off.
        mXAxis.setAxisMinimum(-0.5f);
        mXAxis.setValueFormatter(new KLineXValueFormatter(mHisInfoList));


        mLeftAxis = mCandleStickChart.getAxisLeft();
        mLeftAxis.setTextColor(blackColor);
        // Five forced labels split the visible y range into four equal steps, each with a grid
        // line.
        mLeftAxis.setLabelCount(5, true);
        mLeftAxis.setDrawGridLines(true);
        mLeftAxis.setEnabled(true);
        mLeftAxis.setDrawLabels(true);
        mLeftAxis.setDrawAxisLine(false);
        mLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mLeftAxis.setValueFormatter(new YValueFormatter(2));

        // One color per left-axis label, matching the five forced labels.
        int[] colorArray = {blackColor, blackColor, blackColor, blackColor, blackColor};
        // Replaces the stock left-axis renderer. Reusing its transformer keeps values mapped to
        // the same pixels while the labels are drawn inside the content area.
        Transformer leftYTransformer = mCandleStickChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer leftColorContentYAxisRenderer = new ColorContentYAxisRenderer(mCandleStickChart.getViewPortHandler(),
                mCandleStickChart.getAxisLeft(), leftYTransformer);
        leftColorContentYAxisRenderer.setLabelColor(colorArray);
        leftColorContentYAxisRenderer.setLabelInContent(true);
        leftColorContentYAxisRenderer.setUseDefaultLabelXOffset(false);
        mCandleStickChart.setRendererLeftYAxis(leftColorContentYAxisRenderer);


        mRightAxis = mCandleStickChart.getAxisRight();
        mRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mRightAxis.setDrawLabels(false);
        mRightAxis.setDrawAxisLine(false);
        mRightAxis.setDrawGridLines(false);

        // 去掉图例
        mCandleStickChart.getLegend().setEnabled(false);
        // The last close is 0.0 at this point because setLastClose can only run later. setLastClose
        // installs a new listener with the value it is given.
        mCandleStickChart.setOnChartValueSelectedListener(new InfoViewListener(mContext, mLastClose, mHisInfoList, mInfoView));
        mCandleStickChart.setOnTouchListener(new ChartInfoViewHandler(mCandleStickChart));
    }

    /**
     * Intraday line chart setup: no zoom, with the right axis and legend off. The left axis shows
     * prices to two decimals, and the bottom axis has five forced labels over dashed grid lines.
     */
    private void initKline() {

        mChart.setAutoScaleMinMaxEnabled(true);
        mChart.setNoDataText("加载中");
        mChart.setScaleEnabled(false);

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        mChart.getAxisRight().setEnabled(false);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setPinchZoom(true);
        mBlackColor = ContextCompat.getColor(mContext, R.color.chart_grid_color);

        MyYAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(mBlackColor);
        yAxis.setTextSize(10f);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // String.format without a Locale uses the device default, so the decimal separator
                // follows the system setting.
                return String.format("%.2f", value);
            }
        });
        mChartXAxis = mChart.getXAxis();
        mChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mChartXAxis.setTextColor(mBlackColor);
        mChartXAxis.setLabelCount(5, true);
        mChartXAxis.setTextSize(10f);
        // x轴上的值是 成 虚线
        mChartXAxis.enableGridDashedLine(10f, 10f, 0f);

        mChartXAxis.setAvoidFirstLastClipping(true);
        mChartXAxis.setValueFormatter(new IAxisValueFormatter() {
            final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            final Date date = new Date();

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // (int) value is used as a list index. Values outside
                // 0..mInfoList.size()-1 get an empty label.
                int index = (int) value;
                if (index < 0 || index >= mInfoList.size()) {
                    return "";
                }
                // As an example, 240 points give forced label values 0, 59.75, 119.5, 179.25 and
                // 239, which the int cast turns into rows 0, 59, 119, 179 and 239.
                return mInfoList.get(index).aucTime;
            }
        });


    }


    /**
     * Styles the chart from initHisKlineLayout: white background, six unforced labels per axis,
     * left-axis prices to two decimals and the right axis disabled.
     */
    private void initHisKline() {

        mCandleStickChart.setAutoScaleMinMaxEnabled(true);
        mCandleStickChart.setNoDataText("加载中");
        mCandleStickChart.setBackgroundColor(Color.WHITE);
        mCandleStickChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mCandleStickChart.setMaxVisibleValueCount(60);
        mCandleStickChart.setPinchZoom(true);
        mCandleStickChart.setDrawGridBackground(false);

        XAxis xAxis = mCandleStickChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(6, false);

        YAxis leftAxis = mCandleStickChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.format("%.2f", value);
            }
        });
        YAxis rightAxis = mCandleStickChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);

        // 去掉图例
        mCandleStickChart.getLegend().setEnabled(false);
        mCandleStickChart.resetTracking();
    }

    /**
     * GONE, unlike INVISIBLE, frees the frame's space in this LinearLayout, so the quote view
     * moves up. Because mExpand starts true, the first click hides the charts.
     */
    @Override
    public void onClick(View v) {
        if (mExpand) {
            mExpand = false;
            mFrameLayout.setVisibility(GONE);
        } else {
            mExpand = true;
            mFrameLayout.setVisibility(VISIBLE);
        }

    }


    /**
     * Index 0 shows the intraday chart and 1 the candle chart; any other index changes nothing.
     * INVISIBLE keeps the hidden chart in layout, so the frame's wrapped height does not jump when
     * switching.
     */
    @Override
    public void onTabSelected(int index) {
        if (index == 0) {
            mChart.setVisibility(VISIBLE);
            mCandleStickChart.setVisibility(INVISIBLE);
        } else if (index == 1) {
            mChart.setVisibility(INVISIBLE);
            mCandleStickChart.setVisibility(VISIBLE);
        }
    }

    /**
     * Null or empty input returns early and keeps the previous points. That also guarantees
     * setData can read get(0).
     */
    public void updateKline( List<KlineInfoBean> klineInfoBeans ) {
        if (klineInfoBeans == null || klineInfoBeans.size() == 0) {
            return;
        }
        mInfoList.clear();
        mInfoList.addAll(klineInfoBeans);
        setData();
    }

    /**
     * Null or empty input keeps the old candles. Otherwise the contents are replaced in place,
     * because this list instance was given to the marker, the formatter and the info listener.
     */
    public void updateHisKline( List<HisKBlineBean> hisKBlineBeans ) {
        if (hisKBlineBeans == null || hisKBlineBeans.size() == 0) {
            return;
        }
        mHisInfoList.clear();
        mHisInfoList.addAll(hisKBlineBeans);
        setDayKLineData();
    }

    /**
     * fiveHandBean is dereferenced directly, so it must be non-null.
     */
    public void updateFiveHand( FiveHandBean fiveHandBean ) {
        mLayout.setUpdate(fiveHandBean.buyTop5, fiveHandBean.sellTop5);
    }

    /**
     * Fixes the y range from the first row's minPrice and maxPrice. Seven forced labels then give
     * six equal steps, so a minimum of 10.00 and a maximum of 10.60 produce labels every 0.10.
     */
    private void setData() {
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setAxisMinimum((float) mInfoList.get(0).minPrice);
        yAxis.setAxisMaximum((float) mInfoList.get(0).maxPrice);
        yAxis.setLabelCount(7, true);

        List<Entry> values = new ArrayList<>();
        // Entry x is the row index, matching the lookup done by the x-axis formatter.
        for (int i = 0; i < mInfoList.size(); i++) {

            if (i == 0) {
                LogUtils.d("BBBBB", mInfoList.get(i).aucTime);
            }
            KlineInfoBean info = mInfoList.get(i);
            String s = info.aucDate + " " + info.aucTime;
            Entry entry = new Entry( i, (float) info.price);
            values.add(entry);

        }
        // On later updates the existing data set is reused, so its styling survives. Only its
        // values are swapped, and both the data and the chart are notified so bounds are
        // recomputed.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(values);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {

            // First load builds the single set: a thin line with no circles or value text, filled
            // in white below it.
            LineDataSet set = new LineDataSet(values, "DataSet");

            set.setDrawIcons(false);
            set.setColor(mBlackColor);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setValueTextSize(9.0f);
            set.setDrawFilled(true);
            set.setDrawValues(false);
            set.setFormLineWidth(1f);
            set.setFillColor( AppUtils.getColor(android.R.color.white) );
            set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set.setFormSize(15.f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            LineData data = new LineData(dataSets);
            mChart.getViewPortHandler();
            mChart.setData(data);
            mChart.invalidate();
        }

    }

    /**
     * Places fixed time strings at x keys 0 to 721, spaced about 180 apart. getMinutesCount
     * returns an array of 722 slots, one past the last key.
     */
    private SparseArray<String> setXLabels() {
        SparseArray<String> xLabels = new SparseArray<>();
        xLabels.put(0, "09:30");
        xLabels.put(180, "12:30");
        xLabels.put(361, "15:30");
        xLabels.put(542, "18:30");
        xLabels.put(721, "21:30");
        return xLabels;
    }

    public String[] getMinutesCount() {

        return new String[722];


    }

    /**
     * Rebuilds the candle chart from mHisInfoList, one candle per row at x equal to its index, and
     * replaces any previous data.
     */
    private void setDayKLineData() {
        // Pairs with the -0.5 minimum from initDayKlineParam; 120 rows, for example, give an axis
        // from -0.5 to 119.5.
        mCandleStickChart.getXAxis().setAxisMaximum(mHisInfoList.size() - 0.5f);
        ArrayList<CandleEntry> yVals1 = new ArrayList<>(INIT_COUNT);
        for (int i = 0; i < mHisInfoList.size(); i++) {
            HisKBlineBean bean = mHisInfoList.get(i);
            float high = (float) bean.highPrice;
            float low = (float) bean.lowPrice;
            float open = (float) bean.openPrice;
            float close = (float) bean.closePrice;
            if (i == mHisInfoList.size() - 1) {//最后一个取当前收盘价
                close = (float) bean.curPrice;
            }
            yVals1.add(new CandleEntry(
                    i, high,
                    low,
                    open,
                    close
            ));
        }

        CandleDataSet set1 = new CandleDataSet(yVals1, "日期");

        set1.setDrawIcons(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(ContextCompat.getColor(getContext(), R.color.decreasing_color));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        // With this set, wicks take the rising or falling color, and the DKGRAY shadow color does
        // not show.
        set1.setShadowColorSameAsCandle(true);

        // 升的颜色
        set1.setIncreasingColor(ContextCompat.getColor(getContext(), R.color.increasing_color));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        // A neutral candle, where open equals close, uses the rising color.
        set1.setNeutralColor(ContextCompat.getColor(getContext(), R.color.increasing_color));

        //设置是否显示 值
        set1.setDrawValues(false);
        set1.setHighlightEnabled( true );

        CandleData cd = new CandleData(set1);

        CombinedData data = new CombinedData();

        data.setData(cd);

        mCandleStickChart.setData(data);
        mInfoView.setVisibility(GONE);

        //显示几个画面 包括Candle高低线
        mCandleStickChart.setVisibleXRange(MIN_COUNT_LINE, MAX_COUNT_LINE);
        // Reapplies the current offsets as fixed custom offsets, so later data changes no longer
        // recompute the margins and shift the plot area.
        final ViewPortHandler port = mCandleStickChart.getViewPortHandler();
        mCandleStickChart.setViewPortOffsets(
                port.offsetLeft(),
                port.offsetTop(),
                port.offsetRight(),
                port.offsetBottom());
        // 数据修改 需要刷新
        mCandleStickChart.notifyDataSetChanged();
        mCandleStickChart.invalidate();

        //跳至末尾
        mCandleStickChart.moveViewToX( data.getEntryCount() );
    }

    /**
     * Puts the left edge INIT_COUNT candles before the end, so 200 rows move it to x = 120. With
     * INIT_COUNT rows or fewer it does nothing.
     */
    protected void moveToLast( AppCombinedChart chart ) {
        if (mHisInfoList.size() > INIT_COUNT) {
            chart.moveViewToX(mHisInfoList.size() - INIT_COUNT);
        }
    }


    /**
     * Alternative candle build for the initHisKline chart. dealDate strings label the x axis, and
     * the colors are fixed: red for rising and neutral, green for falling.
     */
    private void setHisKlineData() {

        mCandleStickChart.getXAxis().setAxisMinimum(-0.5f);
        mCandleStickChart.getXAxis().setAxisMaximum((mHisInfoList.size()) - 0.5f);
        final List<String> mxVule = new ArrayList<>();
        for (int i = 0; i < mHisInfoList.size(); i++) {
            final HisKBlineBean bean = mHisInfoList.get(i);
            mxVule.add(bean.dealDate);
        }
        XAxis xAxis = mCandleStickChart.getXAxis();
        xAxis.setSpaceMin(4f);
        // Six or fewer rows get one forced label per row; larger sets keep the six unforced labels
        // from initHisKline.
        if (mHisInfoList.size() <= 6) {
            xAxis.setLabelCount(mHisInfoList.size(), true);
        }
        // The cast truncates toward zero, so the -0.5 minimum reads row 0 and 3.5 reads row 3. The
        // lookup has no range check.
        xAxis.setValueFormatter(((value, axis) -> mxVule.get((int) value)));
        ArrayList<CandleEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < mHisInfoList.size(); i++) {
            HisKBlineBean bean = mHisInfoList.get(i);
            float high = (float) bean.highPrice;
            float low = (float) bean.lowPrice;
            float open = (float) bean.openPrice;
            float close = (float) bean.closePrice;
            if (i == mHisInfoList.size() - 1) {//最后一个取当前收盘价
                close = (float) bean.curPrice;
            }
            yVals1.add(new CandleEntry(
                    i, high,
                    low,
                    open,
                    close
            ));
        }

        CandleDataSet set1 = new CandleDataSet(yVals1, "Data Set");

        set1.setDrawIcons(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);

        set1.setDecreasingColor(Color.GREEN);
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        // 升的颜色
        set1.setIncreasingColor(Color.RED);
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(Color.RED);

        set1.setShadowColorSameAsCandle(true);
        // Transparent value text hides per-candle values while value drawing stays enabled.
        set1.setValueTextColor(Color.TRANSPARENT);


        CandleData data = new CandleData(set1);

        CombinedData data1 = new CombinedData();
        data1.setData(data);

        mCandleStickChart.setData(data1);
        // Above 10 rows, zoom is bounded to 10 to 30 visible candles; smaller sets keep the
        // default range.
        if (mHisInfoList.size() > 10) {
            mCandleStickChart.setVisibleXRange(10, 30);
        }

        mCandleStickChart.invalidate();

    }

    /**
     * The listener receives the close as a primitive constructor argument, so changing mLastClose
     * alone would never reach a listener that already exists.
     */
    public void setLastClose(double lastClose) {

        this.mLastClose = lastClose;
        mCandleStickChart.setOnChartValueSelectedListener(new InfoViewListener(mContext, mLastClose, mHisInfoList, mInfoView));
    }
}
