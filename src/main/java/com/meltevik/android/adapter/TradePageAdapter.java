/*
 * Feeds a four-page pager whose count and tab titles come from mTitle, while getItem maps each
 * position to its fragment. The two must stay in step: the title at index i labels the page
 * getItem returns for i.
 */
package com.meltevik.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.BuyFragment;
import com.meltevik.android.ui.mine.FreeseFragment;
import com.meltevik.android.ui.mine.ShengouFragment;
import com.meltevik.android.ui.mine.fragment.YuGouSuccFragment;
import com.meltevik.android.utils.mine.AppUtils;

/**
 * Trade detail pages: subscriptions (status 1), successful subscriptions (status 2), frozen open
 * orders (trade type 2) and completed trades (trade type 3). The order of mTitle matches getItem.
 */
public class TradePageAdapter extends FragmentPagerAdapter {

    /**
     * The order here is the tab order, so position 2 shows the trade_tab_freese title over a
     * FreeseFragment.
     */
    private int[] mTitle = {
            R.string.trade_tab_shengou, R.string.trade_tab_shengou_succ,
            R.string.trade_tab_freese, R.string.trade_tab_buy
    };

    public TradePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ShengouFragment.newInstance();
            case 1:
                return YuGouSuccFragment.newInstance();
            case 2:
                return FreeseFragment.newInstance();
            // Position 3, and any position past it, gives the completed-trades page.
            default:
                return BuyFragment.newInstance();
        }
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
