/*
 * Profile screen for nickname, gender, city, intro and avatar. It first draws from the cached user
 * info, then fetches api/mem/profile; a successful reply replaces both the cache and mInfo and
 * redraws. Edits arrive from InfoEditActivity through onActivityResult, or from the gender
 * drop-down. They are written into mInfo and sent with saveProfile, whose reply only redraws from
 * mInfo. Photo picking and upload belong to ImageUploadActivity, which calls back into the preview
 * and failure hooks here.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltevik.android.Config;
import com.meltevik.android.ImageUploadActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.DropDownMenu;
import com.meltevik.android.utils.DropDownMenuListener;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends ImageUploadActivity implements View.OnClickListener,
        Listener<String>, ErrorListener, DropDownMenuListener {

    /**
     * These request codes also tell editInfo whether to set the city flag and whether to pass the
     * current intro.
     */
    private static final int REQUEST_CODE_NAME = 234;
    private static final int REQUEST_CODE_INTRO = 235;
    private static final int REQUEST_CODE_CITY = 236;

    private CircleImageView mAvatarView;
    private UserInfo mInfo;
    /**
     * Gender labels; label 0 maps to "M" and any other choice to "F".
     */
    private List<String> mGenderList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info);
        String title = getIntent().getExtras().getString("title");
        setTitle(title);
        // setupView reads this immediately, before the profile request returns.
        mInfo = Config.getUserInfo(this);
        String[] gender = getResources().getStringArray(R.array.gender);
        mGenderList = Arrays.asList(gender);

        mAvatarView = (CircleImageView) findViewById(R.id.avatar_view);
        mAvatarView.setOnClickListener(this);
        findViewById(R.id.nickname).setOnClickListener(this);
        findViewById(R.id.sex).setOnClickListener(this);
        findViewById(R.id.city).setOnClickListener(this);
        findViewById(R.id.introduction).setOnClickListener(this);

        setupView();
        // GET with no parameters; the activity receives both callbacks.
        NetworkRequest.getInstance().get("api/mem/profile", null, this, this);
    }

    /**
     * The name falls back to userName when nickName is empty. A gender of "M" or empty shows label
     * 0, and any other value, such as "F", shows label 1. The avatar, phone, intro and city
     * overwrite their views only when non-empty, so an empty value leaves the previous text.
     */
    private void setupView() {
        String name = mInfo.nickName;
        if (TextUtils.isEmpty(name)) {
            name = mInfo.userName;
        }
        ((TextView) findViewById(R.id.user_name)).setText(name);
        String sex = mInfo.gender;
        if (TextUtils.isEmpty(sex)) {
            sex = "M";
        }
        String[] gender = getResources().getStringArray(R.array.gender);
        ((TextView) findViewById(R.id.sex_label)).setText(gender[sex.equals("M") ? 0 : 1]);
        String icon = mInfo.icon;
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(this).load(icon).into(mAvatarView);
        }
        String mobile = mInfo.phone;
        if (!TextUtils.isEmpty(mobile)) {
            ((TextView) findViewById(R.id.mobile_label)).setText(mobile);
        }
        String intro = mInfo.intro;
        if (!TextUtils.isEmpty(intro)) {
            ((TextView) findViewById(R.id.intro_label)).setText(intro);
        }
        String city = mInfo.city;
        if (!TextUtils.isEmpty(city)) {
            ((TextView) findViewById(R.id.city_label)).setText(city);
        }
    }

    /**
     * Sends all four editable fields every time, using "" for null or empty values. The updated
     * mInfo is not written to Config here. On error nothing is redrawn, even though mInfo already
     * holds the edit.
     */
    private void saveProfile() {
        Map<String, String> params = new HashMap<>();
        params.put("nickName", TextUtils.isEmpty(mInfo.nickName) ? "" : mInfo.nickName);
        params.put("gender", TextUtils.isEmpty(mInfo.gender) ? "" : mInfo.gender);
        params.put("city", TextUtils.isEmpty(mInfo.city) ? "" : mInfo.city);
        params.put("intro", TextUtils.isEmpty(mInfo.intro) ? "" : mInfo.intro);
        NetworkRequest.getInstance().post("api/mem/saveProfile", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                setupView();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
            }
        });
    }

    /**
     * Stores the "content" value as the new cache and parses it into mInfo. A missing key throws
     * JSONException, which is swallowed and leaves the earlier info shown.
     */
    @Override
    public void onResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jObj = new JSONObject(response);
                String json = jObj.getString("content");
                Config.putString(this, "user_info", json);
                Gson gson = new GsonBuilder().create();
                mInfo = gson.fromJson(json, UserInfo.class);
                setupView();
            } catch (JSONException e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_EDIT counts; the returned "info" text goes to the field matching the
        // request code, then everything is saved.
        if (resultCode == InfoEditActivity.RESULT_CODE_EDIT) {
            String info = data.getExtras().getString("info");
            if (requestCode == REQUEST_CODE_NAME) {
                mInfo.nickName = info;
            }
            if (requestCode == REQUEST_CODE_INTRO) {
                mInfo.intro = info;
            }
            if (requestCode == REQUEST_CODE_CITY) {
                mInfo.city = info;
            }
            saveProfile();
        }
    }

    @Override
    public void onDropMenuSelected(String s) {
        // Compared against label 0, so "M" for the first entry and "F" for anything else.
        mInfo.gender = s.equals(mGenderList.get(0)) ? "M" : "F";
        saveProfile();
    }

    @Override
    public void onErrorResponse(String e) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city:
                editInfo(R.string.city, REQUEST_CODE_CITY);
                break;
            case R.id.avatar_view:
                showPhotoChooser();
                break;
            case R.id.nickname:
                editInfo(R.string.nickname, REQUEST_CODE_NAME);
                break;
            case R.id.sex:
                DropDownMenu dropDownMenu = new DropDownMenu(this);
                dropDownMenu.setDropDownMenuListener(this);
                dropDownMenu.setInfoList(mGenderList);
                dropDownMenu.showAsDropDown(findViewById(R.id.sex_label));
                break;
            case R.id.introduction:
                editInfo(R.string.introduction, REQUEST_CODE_INTRO);
                break;
        }
    }

    /**
     * Passes the title and a boolean "city" flag. Only the intro edit gets its current text as a
     * prefill; nickname and city open without their current values.
     */
    private void editInfo(int resId, int code) {
        Intent intent = new Intent(this, InfoEditActivity.class);
        intent.putExtra("title", getString(resId));
        intent.putExtra("city", code == REQUEST_CODE_CITY);
        if (code == REQUEST_CODE_INTRO) {
            intent.putExtra("intro", mInfo.intro);
        }
        startActivityForResult(intent, code);
    }

    @Override
    protected void setPreview(String filePath) {
        // The avatar preview is scaled to 64dp.
        Utils.setPreview(filePath, mAvatarView, dp2px(64));
    }

    @Override
    protected void onUploadSuccess(String url) {
    }

    @Override
    protected void onUploadFail() {
        Utils.showToast(this, R.string.avatar_upload_fail);
    }
}
