/*
 * Shows another user's profile. The user id from the launching intent is posted to
 * api/mem/other/<id>, and a non-null UserDoc content fills the image, avatar, city, nickname and
 * intro views. Network errors are ignored, so the screen keeps its inflated layout.
 */
package com.meltevik.android.stars;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.user.UserInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;

public class StarInfoActivity extends BaseActivity implements Listener<UserDoc>, ErrorListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_info, true);
        // The launching intent must carry a "user_id" extra, as ServicePageLayout.onClick sets;
        // with no extras at all, getExtras() returns null.
        String uid = getIntent().getExtras().getString("user_id");
        NetworkRequest.getInstance().post(String.format("api/mem/other/%s", uid), null, UserDoc.class, this, this);
    }

    private void updateView(UserInfo info) {
        String icon = info.icon;
        // One icon URL fills both the large image and the avatar; with no icon, both keep their
        // layout images.
        if (!TextUtils.isEmpty(icon)) {
            ImageView imageView = (ImageView) findViewById(R.id.image_view);
            Glide.with(this).load(icon).into(imageView);
            ImageView avatarView = (ImageView) findViewById(R.id.avatar_view);
            Glide.with(this).load(icon).into(avatarView);
        }

        ((TextView) findViewById(R.id.location)).setText(info.city);
        ((TextView) findViewById(R.id.name_label)).setText(info.nickName);
        ((TextView) findViewById(R.id.details)).setText(info.intro);
    }

    @Override
    public void onErrorResponse(String e) {

    }

    @Override
    public void onResponse(UserDoc response) {
        // A null response or null content leaves the screen untouched.
        if (response != null) {
            UserInfo info = response.content;
            if (info != null) {
                updateView(info);
            }
        }
    }
}
