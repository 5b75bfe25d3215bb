/*
 * Feeds a two-page pager. The page count and tab titles come from the mTitle string resources, and
 * getItem picks the fragment by position.
 */
package com.meltevik.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.fragment.StoreRecodeFragment;
import com.meltevik.android.ui.mine.fragment.YuyueRecodeFragment;
import com.meltevik.android.utils.mine.AppUtils;

/**
 * Held-activity pages: the activities bought (index 0) and the star services booked (index 1,
 * which HoldActionActivity opens with type 1 after a booking).
 */
public class StorePageAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets getCount. A third title would give a third page that is a
     * YuyueRecodeFragment, since getItem has no other branch.
     */
    private int[] mTitle = {
            R.string.store_tab_action, R.string.store_tab_yuyue
    };

    public StorePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the booking list, and each call builds a new fragment.
        return position == 0 ? StoreRecodeFragment.newInstance() : YuyueRecodeFragment.newInstance();
    }

    @Override
    public int getCount() {
        return mTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are resolved from resource ids through AppUtils on each call.
        return AppUtils.getString(mTitle[position]);
    }
}
