/*
 * Shows three rank lists in a ViewPager under a TabNavigatorBar whose titles come from a string
 * array. Selecting a tab moves the pager through onTabSelected. The adapter creates one RankView
 * per page and picks its rank type by position, so creating a page also starts that page's
 * request.
 */
package com.meltevik.android.rank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.TabNavigatorBar;

public class RankFragment extends Fragment implements OnTabSelectListener {
    private ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rank, container, false);
        TabNavigatorBar navigatorBar = (TabNavigatorBar) rootView.findViewById(R.id.tab_navigator);
        navigatorBar.setTitles(getResources().getStringArray(R.array.rank_type), this);
        mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        mViewPager.setAdapter(new RankAdapter());
        // With three pages, a limit of 3 keeps every page alive once created, so swiping back
        // neither rebuilds a RankView nor sends its request again.
        mViewPager.setOffscreenPageLimit(3);
        navigatorBar.setPager(mViewPager);
        return rootView;
    }

    @Override
    public void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
    }

    private class RankAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RankView rankView = new RankView(getContext());
            // Page 0 ranks by time, page 1 by popularity and every other position by price; the
            // tab at the same position selects the page.
            int type = (position == 0) ? RankView.RANK_TIME
                    : (position == 1) ? RankView.RANK_POPULAR
                    : RankView.RANK_PRICE;
            rankView.setRankType(type);
            container.addView(rankView, new ViewGroup.LayoutParams(-1, -1));
            return rankView;
        }

        @Override
        public int getCount() {
            // Must agree with the three cases mapped in instantiateItem.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
