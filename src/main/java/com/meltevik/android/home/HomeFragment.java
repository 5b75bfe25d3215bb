/*
 * Builds the home screen as a row of star pages from the home index request, and handles buy
 * events posted on the EventBus. onActivityCreated sends the request, and onResponse replaces the
 * container's children with one StarPageView per entry. When the user is logged in, a BuyEvent
 * fetches that star's detail and opens a TradeDialog; otherwise it opens the mobile login screen.
 * The fragment stays registered with the default EventBus from onCreate until onDestroy.
 */
package com.meltevik.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.login.MobileLoginActivity;
import com.meltevik.android.stars.BuyEvent;
import com.meltevik.android.stars.StarDetail;
import com.meltevik.android.stars.StarDetailDoc;
import com.meltevik.android.stars.StarPageView;
import com.meltevik.android.stars.TradeDialog;
import com.meltevik.android.trade.KeepInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements Listener<IndexDoc>, ErrorListener {

    private LinearLayout mContentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay paired with the unregister in onDestroy, because EventBus holds a
        // reference to every registered subscriber.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        mContentView = (LinearLayout) v.findViewById(R.id.view_container);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        request();
    }

    private void request() {
        NetworkRequest.getInstance().post("api/home/index", null, IndexDoc.class, this, this);
    }

    /**
     * Builds the detail path from the event's starId, so star id 42 requests
     * api/home/starDetail/42. A null response or missing content opens nothing, and failures go to
     * this fragment's onErrorResponse.
     */
    @Subscribe
    public void onEvent(BuyEvent event) {
        if (Config.isLogin(getContext())) {
            String id = event.starId;
            NetworkRequest.getInstance().post(String.format("api/home/starDetail/%s", id),
                    null, StarDetailDoc.class, new Listener<StarDetailDoc>() {
                        @Override
                        public void onResponse(StarDetailDoc response) {
                            if (response == null || response.content == null) {
                                return;
                            }
                            buy(response.content);
                        }
                    }, this);
        } else {
            startActivity(new Intent(getContext(), MobileLoginActivity.class));
        }
    }

    private void buy(StarDetail info) {
        TradeDialog dialog = new TradeDialog(getContext(), getActivity(), 1, info);
        dialog.show();
    }

    @Override
    public void onResponse(IndexDoc response) {
        // A null body, missing content or empty list returns before removeAllViews, so the pages
        // already shown stay in place.
        if (response == null || response.content == null) {
            return;
        }

        List<KeepInfo> list = response.content.star_list;
        if (list == null || list.size() == 0) {
            return;
        }

        // Clears earlier pages so that a second response does not add a second set.
        mContentView.removeAllViews();

        // Each page is the screen width minus 36dp on each side; for example, 1080px minus 2 ×
        // 108px gives 864px if 36dp is 108px. The container gets 25dp of padding at both ends,
        // pages are 25dp apart, and the last page has no right margin.
        int padding = Utils.dp2px(getActivity(), 36);
        int margin = Utils.dp2px(getContext(), 25);
        int width = getResources().getDisplayMetrics().widthPixels - padding * 2;
        mContentView.setPadding(margin, 0, margin, 0);

        for (int i = 0; i < list.size(); i++) {
            KeepInfo info = list.get(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.rightMargin = i == list.size() - 1 ? 0 : margin;
            StarPageView pageView = new StarPageView(getContext());
            pageView.setInfo(info);
            mContentView.addView(pageView, lp);
        }
    }

    @Override
    public void onErrorResponse(String error) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
