/*
 * Hosts two trade-list pages in a ViewPager driven by a TabNavigatorBar. Each page is a
 * TradeListFragment whose arguments differ only in trade_type. Taps on the bar come back through
 * onTabSelected and move the pager, and setPager also links the bar to the pager. A launch extra
 * can open the second page directly.
 */
package com.meltevik.android.trade;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.TabNavigatorBar;

public class TradeActivity extends BaseActivity implements OnTabSelectListener {

    private ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the fragment_rank layout, so that layout must contain tab_navigator and
        // view_pager or the lookups below return null.
        setContentView(R.layout.fragment_rank);
        // The title is the second entry of the options array.
        setTitle(getResources().getStringArray(R.array.options)[1]);

        TabNavigatorBar navigatorBar = (TabNavigatorBar)findViewById(R.id.tab_navigator);
        navigatorBar.setTitles(getResources().getStringArray(R.array.sales_type), this);

        mViewPager = (ViewPager)findViewById(R.id.view_pager);
        mViewPager.setAdapter(new TradeFragmentAdapter(getSupportFragmentManager()));
        // The adapter must be set before setPager, so the bar is linked to a pager that already
        // has pages.
        navigatorBar.setPager(mViewPager);

        if(getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            // A true "from_message" extra opens page 1; a missing bundle or key falls back to page
            // 0.
            if(bundle != null && bundle.getBoolean("from_message")){
                mViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
    }

    private class TradeFragmentAdapter extends FragmentPagerAdapter{

        public TradeFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Position 0 maps to trade_type 0 and every other position to 1. getCount returns 2,
            // so only pages 0 and 1 exist.
            bundle.putInt("trade_type", (position == 0) ? 0 : 1);
            return Fragment.instantiate(TradeActivity.this, TradeListFragment.class.getName(), bundle);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
