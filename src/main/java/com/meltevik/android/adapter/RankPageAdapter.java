/*
 * Pager adapter that makes one ranking page per StarTypeBean, in list order. Each bean's name
 * becomes the tab title, and its id is used to build the page's fragment through
 * RankFragmentFactory.
 */
package com.meltevik.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.factory.RankFragmentFactory;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RankPageAdapter extends FragmentStatePagerAdapter {
    List<StarTypeBean> mStarTypeBeans;

    public RankPageAdapter(FragmentManager fm) {
        super(fm);
        mStarTypeBeans = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.d("BBBBB",position+"wolaile");
        // FragmentStatePagerAdapter calls this when it needs a page fragment, and the position
        // must fall within the current list.
        return RankFragmentFactory.getFragment(position,mStarTypeBeans.get(position).id);
    }

    @Override
    public int getCount() {
        return mStarTypeBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mStarTypeBeans.get(position).name;
    }

    public void addAll(List<StarTypeBean> starTypeBeans) {
        // This replaces the page types rather than appending to them, so the page count and titles
        // follow the latest list passed in.
        mStarTypeBeans.clear();
        mStarTypeBeans.addAll(starTypeBeans);
    }
}
