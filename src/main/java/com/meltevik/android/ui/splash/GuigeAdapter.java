/*
 * Feeds a ViewPager with one full-bleed image per resource id in the array. Pages are built on
 * demand in instantiateItem as plain ImageViews, and each view is returned as its own key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view. Only the
 * final page reacts to taps.
 */
package com.meltevik.android.ui.splash;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltevik.android.utils.mine.SpUtils;

/**
 * First-run guide pages, one image each. A tap on the last page ends the guide: it records
 * "login"/"splash" so SplashActivity skips the guide from then on, and tells the listener.
 */
public class GuigeAdapter extends PagerAdapter {
    private int[] mGuides;
    private Context mContext;
    private OnClickGuide mOnClickGuide;

    public GuigeAdapter(int[] guides, Context context, OnClickGuide onClickGuide) {
        this.mGuides = guides;
        this.mContext = context;
        this.mOnClickGuide = onClickGuide;
    }

    @Override
    public int getCount() {
        return mGuides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(mGuides[position]);
        // Only the last index gets a listener. With a single image the first page is also the
        // last; with an empty array getCount is zero and no page is ever built.
        if (position == mGuides.length - 1) {
            image.setOnClickListener(v -> {
                // The flag is written before the listener is called, so it is already stored when
                // the listener acts.
                SpUtils.putboolen(mContext, "login", "splash", true);
                mOnClickGuide.setOnClickGuide();
            });
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnClickGuide {
        void setOnClickGuide();
    }
}
