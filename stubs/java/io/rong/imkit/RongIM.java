/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.UserInfo;

/**
 * The IM kit. There is no IM server here: connect() always reports RC_NET_UNAVAILABLE to its
 * callback, the customer service chat opens the app's conversation screen with nobody behind it,
 * and no user info is asked for.
 */
public class RongIM {

    private static final RongIM sInstance = new RongIM();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (callback != null) {
            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    /**
     * No conversation screen asks for user info, so the provider is not kept.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    /**
     * No conversation screen shows user info, so there is no cache to refresh.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    /**
     * Opens the conversation screen as the kit does, by the view intent
     * rong://{package}/conversation/customer_service?targetId=..&title=.. that the app's manifest
     * routes to its host activity.
     */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title,
                                         CSCustomServiceInfo customServiceInfo) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("customer_service")
                .appendQueryParameter("targetId", customerServiceId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
