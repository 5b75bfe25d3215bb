/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The conversation screen, empty: there is no IM server to hold a conversation. It still makes a
 * view, because a fragment declared in a layout must.
 */
public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * @return false: the fragment has nothing of its own to close, so the Activity handles back
     */
    public boolean onBackPressed() {
        return false;
    }
}
