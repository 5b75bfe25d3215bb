/*
 * Shows the user's orders on two swipeable pages, in progress and finished, each an
 * OrderListFragment that learns its kind from the order_type argument. The tab bar is given the
 * pager, and tab taps come back through onTabSelected to switch pages.
 */
package com.meltevik.android.order;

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

public class OrderListActivity extends BaseActivity implements OnTabSelectListener {

	private ViewPager mViewPager;

	private class OrderPagerAdapter extends FragmentPagerAdapter {

		public OrderPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			// Position 0 maps to ORDER_GOING and every other position to ORDER_FINISH, which fits
			// the fixed count of two.
			bundle.putInt("order_type", position == 0 ? OrderListFragment.ORDER_GOING : OrderListFragment.ORDER_FINISH);
			return Fragment.instantiate(OrderListActivity.this, OrderListFragment.class.getName(), bundle);
		}

		@Override
		public int getCount() {
			// Must stay in step with the two titles in the order_type array shown by the tab bar.
			return 2;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_rank);
		// The launching intent must carry extras, since the title is read from them.
		setTitle(getIntent().getExtras().getString("title"));

		TabNavigatorBar navigatorBar = (TabNavigatorBar) findViewById(R.id.tab_navigator);
		navigatorBar.setTitles(getResources().getStringArray(R.array.order_type), this);
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		navigatorBar.setPager(mViewPager);
		mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
	}

	@Override
	public void onTabSelected(int index) {
		mViewPager.setCurrentItem(index);
	}

}
