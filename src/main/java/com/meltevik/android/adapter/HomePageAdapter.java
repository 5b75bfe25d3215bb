/*
 * Builds the home pager from a list of star categories. The page at each position is an MpFragment
 * for that category's id, and its tab title is that category's name.
 */
package com.meltevik.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.ui.home.fragment.MpFragment;

import java.util.List;

/**
 * One MpFragment per home star category, titled by the category name.
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private List<StarTypeBean> mStarTypeBeans;

    public HomePageAdapter(FragmentManager fm, List<StarTypeBean> starTypeBeans) {
        super(fm);
        // The list is held by reference, and getCount reads its size on each call, so after the
        // list changes the pager must be told through notifyDataSetChanged.
        mStarTypeBeans = starTypeBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return MpFragment.newInstance(mStarTypeBeans.get(position).id);
    }

    @Override
    public int getCount() {
        return mStarTypeBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mStarTypeBeans.get(position).name;
    }
}
