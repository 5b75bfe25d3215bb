/*
 * Feeds a two-page pager whose count and tab titles come from mTitle. The avatar passed to the
 * constructor is kept and handed to the ranking page only, through its arguments, when getItem
 * builds that page.
 */
package com.meltevik.android.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.fragment.TimeDetailFragment;
import com.meltevik.android.ui.mine.fragment.TimeRankFragment;
import com.meltevik.android.utils.mine.AppUtils;

/**
 * Time-coin pages: the ranking (index 0), which shows the user's avatar from "protrait", and the
 * ledger (index 1).
 */
public class TimePageAdapter extends FragmentPagerAdapter {

    private int[] mTitle = {
            R.string.time_tab_rank, R.string.time_tab_detail
    };
    /**
     * Held as given, possibly null, and passed on unchanged.
     */
    private String mProtrait;

    public TimePageAdapter(FragmentManager fm, String protrait) {
        super(fm);
        mProtrait = protrait;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // TimeRankFragment reads "protrait" from its arguments in onCreate.
            TimeRankFragment fragment = TimeRankFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("protrait", mProtrait);
            // Arguments are attached before the fragment is returned, so they are in place before
            // the pager adds it and its onCreate reads them.
            fragment.setArguments(bundle);
            return fragment;
        }
        // Every position other than 0 gives the ledger page, built fresh on each call.
        return TimeDetailFragment.newInstance();
    }

    @Override
    public int getCount() {
        return mTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppUtils.getString(mTitle[position]);
    }
}
