package com.meltevik.android.home.nav;

import android.support.v4.app.Fragment;

/**
 * Bottom navigation fragment type. Only its reselect callback is used: MyNavFragment reports a tap
 * on the tab already selected through it, and MainActivity receives it.
 */
public abstract class NavFragment extends Fragment {

    public interface OnNavigationReselectListener {
        void onReselect(NavigationButton navigationButton);
    }
}
