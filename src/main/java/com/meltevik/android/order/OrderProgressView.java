/*
 * Draws a three-stage progress indicator: a row of titles from a string array across the top, and
 * below them a gray track with an orange segment and dot marking the current step. setStep stores
 * the step and invalidates, so onDraw repaints. Titles and density are loaded once in init through
 * the constructor chain. When the height is not fixed, onMeasure sizes it from the first title's
 * text bounds plus 15dp for the dot. onDraw splits the width into MAX_STEP equal columns.
 */
package com.meltevik.android.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.meltevik.android.R;

public class OrderProgressView extends View {
    /**
     * Number of columns drawn; titles must hold at least this many entries or onDraw indexes past
     * the end of the array.
     */
    private static final int MAX_STEP = 3;
    private final int COLOR_GRAY = 0xFFE1E1E1;
    private final int COLOR_ORANGE = 0xFFF1A727;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private float density;
    private String[] titles;
    /**
     * 1-based: step 1 highlights the first title and ends the orange segment at the first column's
     * center, while the default 0 highlights no title.
     */
    private int step;

    public OrderProgressView(Context context) {
        this(context, null);
    }

    public OrderProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titles = getResources().getStringArray(R.array.appoint_progress);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(density * 13);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStep(int step) {
        this.step = step;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int width, height;

        if (MeasureSpec.EXACTLY == wMode) {
            width = wSize;
        } else {
            width = getPaddingLeft() + getPaddingRight();

            if (MeasureSpec.AT_MOST == wMode) {
                width = Math.min(width, wSize);
            }
        }

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.EXACTLY == hMode) {
            height = hSize;
        } else {
            // Only the first title's bounds feed the height; e.g. at density 2 with 26px text and
            // no padding, the height is 26 + 30 + 2 = 58px.
            textPaint.getTextBounds(titles[0], 0, titles[0].length(), rect);
            float textHeight = rect.height();
            float circle = density * 15;
            height = (int) (getPaddingTop() + getPaddingBottom() + textHeight + circle + 2);

            if (MeasureSpec.AT_MOST == hMode) {
                height = Math.min(height, hSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float R = 10 * density;
        final int w = getWidth(), h = getHeight();
        // Skips drawing until layout has given the view a size.
        if (w == 0 || h == 0) return;

        for (int i = 0; i < MAX_STEP; ++i) {
            String text = titles[i];
            textPaint.getTextBounds(text, 0, text.length(), rect);
            float th = rect.height();
            // Center of column i: with w = 900 the columns are 300px wide, so the titles center at
            // 150, 450 and 750.
            float x = (w / (float) MAX_STEP) / 2 + (i * w / (float) MAX_STEP);

            textPaint.setColor(((step - 1) == i) ? COLOR_ORANGE : COLOR_GRAY);
            // The baseline sits at the text height, so the glyphs start near the top edge.
            canvas.drawText(titles[i], x, th, textPaint);

            // two top rect
            paint.setColor(COLOR_GRAY);
            float sX = 0;
            // The 2dp track is centered on the dot's center line: with h = 100 and density 2 (R =
            // 20), the track spans y 88 to 92 and the dot centers at y 90.
            float sY = h - R + R / 2 - density;
            canvas.drawRect(sX, sY, w, sY + 2 * density, paint);
            paint.setColor(COLOR_ORANGE);
            // An x coordinate: the center of column step-1, where the orange segment ends, e.g.
            // 450 for step 2 at w = 900.
            float dY = (w / (float) MAX_STEP) / 2 + ((step - 1) * w / (float) MAX_STEP);
            canvas.drawRect(sX, sY, dY, sY + 2 * density, paint);

            // center circle
            float cX = dY - R / 2;
            // The dot, of radius R/2, is centered half a radius left of the orange end, e.g. at x
            // 440 when dY is 450.
            float cY = h - R + R / 2;
            canvas.drawCircle(cX, cY, R / 2, paint);
        }
    }
}
