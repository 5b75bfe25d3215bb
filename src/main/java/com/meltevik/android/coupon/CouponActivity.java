/*
 * Shows a three-tab coupon screen in which a TabNavigatorBar and a ViewPager drive each other, and
 * each page is a CouponFragment for not-used, used or expired coupons. Each fragment loads its own
 * list and reports the count back through setCouponCount, which writes it onto the matching tab.
 * The invite button opens a ShareDialog.
 */
package com.meltevik.android.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.ShareDialog;
import com.meltevik.android.home.TabNavigatorBar;

public class CouponActivity extends BaseActivity implements OnTabSelectListener, View.OnClickListener {

    private ViewPager mViewPager;
    private TabNavigatorBar mNavigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // The launching Intent must carry extras, because the screen title is read from their
        // "title" key.
        Bundle bundle = getIntent().getExtras();
        String str = bundle.getString("title");
        setTitle(str);
        Config.getUserInfo(this);

        mNavigator = (TabNavigatorBar) findViewById(R.id.tab_navigator);
        mNavigator.setTitles(getResources().getStringArray(R.array.coupons), this);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // A limit of 3 with only 3 pages keeps every page alive, so all three fragments are
        // created and send their requests early, filling each tab's count before that tab is
        // opened.
        mViewPager.setOffscreenPageLimit(3);
        mNavigator.setPager(mViewPager);
        mViewPager.setAdapter(new CouponAdapter(getSupportFragmentManager()));

        findViewById(R.id.btn_invite).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
    }

    /**
     * CouponFragment calls this with index 0, 1 or 2, the same positions getItem maps to each
     * coupon type.
     */
    public void setCouponCount(int index, int count) {
        mNavigator.setTextAt(index, count);
    }

    @Override
    public void onTabSelected(int index) {
        mViewPager.setCurrentItem(index);
    }

    private class CouponAdapter extends FragmentPagerAdapter {

        public CouponAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps a page position to the type the fragment reads from its "coupon_type" argument: 0
         * gives TYPE_NOT_USE, 1 gives TYPE_USED, and 2 or any other value gives TYPE_EXPIRED.
         */
        @Override
        public Fragment getItem(int position) {
            int type;
            if (position == 0) {
                type = CouponFragment.TYPE_NOT_USE;
            } else if (position == 1) {
                type = CouponFragment.TYPE_USED;
            } else {
                type = CouponFragment.TYPE_EXPIRED;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("coupon_type", type);
            return Fragment.instantiate(CouponActivity.this, CouponFragment.class.getName(), bundle);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
