/*
 * Shows a dialog that shares an invite link to WeChat, either to the timeline or to a chat, and
 * offers a banner that opens the coupon rules page. The constructor registers the WeChat API and
 * sizes the banner, show sizes the window, and onClick routes each tap to a share or to the web
 * page. The shared link is the user's invite URL, with the star id appended when one was given.
 */
package com.meltevik.android.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.user.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private String starId;

    /**
     * Shares the plain invite URL, because an empty starId adds no suffix.
     */
    public ShareDialog(Context context) {
        this(context, "");
    }

    public ShareDialog(Context context, String starId) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        this.starId = starId;

        // The API object is created and registered once per dialog, and share uses it.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);

        FrameLayout layout = (FrameLayout) findViewById(R.id.ad_layout);
        // The banner's height is 0.8 of the screen width, the same factor show uses for the window
        // width, so on a 1080px-wide screen both are 864px. The cast requires the banner's parent
        // in dialog_share to be a LinearLayout.
        int height = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = height;
        layout.setLayoutParams(lp);

        findViewById(R.id.btn_timeline).setOnClickListener(this);
        findViewById(R.id.btn_friends).setOnClickListener(this);
        layout.setOnClickListener(this);
    }

    /**
     * type is the WeChat scene passed by onClick. Without stored user info the fixed default URL
     * is sent; with it, an invite URL U becomes U/42 for star id 42.
     */
    private void share(int type) {
        UserInfo info = Config.getUserInfo(getContext());

        WXWebpageObject webpage = new WXWebpageObject("");
        String url = "https://share.example/";
        if (info != null) {
            url = info.inviteUrl;
            if (!TextUtils.isEmpty(starId)) {
                url += "/" + starId;
            }
        }
        Log.i("test", "#url " + url);
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getContext().getString(R.string.share_title);
        msg.description = getContext().getString(R.string.share_desc);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    @Override
    public void show() {
        // The window attributes are set before super.show, so the dialog first appears centred at
        // 0.8 of the screen width with wrapped height.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        super.show();
    }

    @Override
    public void onClick(View v) {
        // Both share buttons close the dialog after sending, while the banner opens the rules page
        // and leaves the dialog open.
        switch (v.getId()) {
            case R.id.btn_timeline:
                share(SendMessageToWX.Req.WXSceneTimeline);
                dismiss();
                break;
            case R.id.btn_friends:
                share(SendMessageToWX.Req.WXSceneSession);
                dismiss();
                break;
            case R.id.ad_layout:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "html/doc/coupon.html");
                intent.putExtra("title", getContext().getResources().getString(R.string.coupon_rule));
                getContext().startActivity(intent);
                break;
        }
    }
}
