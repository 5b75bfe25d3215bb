/*
 * Feeds a one-page pager: its single page is the booking list, titled by the one string resource
 * in mTitle.
 */
package com.meltevik.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.fragment.YuyueRecodeFragment;
import com.meltevik.android.utils.mine.AppUtils;

/**
 * The booking-record page of YuyueRecodeActivity.
 */
public class YuGouPageAdapter extends FragmentPagerAdapter {

    private int[] mTitle = {
            R.string.yuyue_recode
    };

    public YuGouPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With one page, position is always 0 and is not read; each call builds a new fragment.
        return YuyueRecodeFragment.newInstance();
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
