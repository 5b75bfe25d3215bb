/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, city, intro and
 * phone-binding state. initView builds the two action sheets and a province/city picker from a
 * bundled address JSON, and initData asks the presenter for the profile, which returns through
 * updateBean(MineBean) to fill the views. Each edit shows a progress dialog, then calls the
 * presenter (getSex, getCity, uploadImgs); complete or showError dismiss it. Success callbacks
 * redraw from values stored before the call (mPosition1, mCity, mBitmap). Nickname and intro are
 * edited on another screen, and the profile is reloaded on return.
 */
package com.meltevik.android.ui.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.UserDetailContract;
import com.meltevik.android.mvp.mine.presenter.UserDetailPresenterImpl;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.utils.image.ImageUtils;
import com.meltevik.android.utils.image.PhotoUtilChange;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.FileUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.view.GlideCircleTransform;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailActivity extends MyBaseActivity<UserDetailPresenterImpl> implements UserDetailContract.View, OptionsPickerView.OnOptionsSelectListener {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.jiandou)
    ImageView mJiandou;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.user_detail_pro)
    ImageView mUserDetailPro;
    @BindView(R.id.user_detail_ll_pro)
    RelativeLayout mUserDetailLlPro;
    @BindView(R.id.user_detail_name)
    TextView mUserDetailName;
    @BindView(R.id.user_detail_ll_name)
    RelativeLayout mUserDetailLlName;
    @BindView(R.id.user_detail_sex)
    TextView mUserDetailSex;
    @BindView(R.id.user_detail_ll_sex)
    RelativeLayout mUserDetailLlSex;
    @BindView(R.id.user_detail_city)
    TextView mUserDetailCity;
    @BindView(R.id.user_detail_ll_city)
    RelativeLayout mUserDetailLlCity;

    @BindView(R.id.user_detail_bind_state)
    TextView mUserDetailBindState;
    @BindView(R.id.user_detail_ll_phone)
    RelativeLayout mUserDetailLlPhone;
    @BindView(R.id.user_detail_info)
    TextView mUserDetailInfo;
    @BindView(R.id.user_detail_ll_info)
    RelativeLayout mUserDetailLlInfo;
    /**
     * mPhotoAlertView picks the avatar source; mSexAlertView picks the gender.
     */
    private AlertView mPhotoAlertView, mSexAlertView;
    private Uri mPhotoUri;
    /**
     * mPosition keeps the photo-sheet index (0 camera, 1 gallery) until the permission callback
     * reads it; mPosition1 keeps the gender index until updatesex reads it after the server
     * replies.
     */
    private int mPosition, mPosition1;

    /**
     * Last decoded or cropped avatar, kept so updateBean(LoginBean) can show it once the upload
     * succeeds.
     */
    private Bitmap mBitmap;
    /**
     * Request codes for the crop step; the first steps use 10 (camera) and 20 (gallery).
     */
    private static final int REQ_ZOOM_CODE = 100;
    private static final int PHOTO_REQUEST_CUT = 101;
    /**
     * The camera writes its full image to this path, and the REQ_ZOOM_CODE case reads the same
     * path back.
     */
    private String mTempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempFile2";

    // 照片的临时文件
    private File mTempFile = new File(mTempPath);

    //地址选择

    OptionsPickerView pvOptions;
    /**
     * Parallel lists: provinceBeanList.get(i) is a province name and cityList.get(i) holds its
     * city names, so onOptionsSelect can index both with the same position.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();

    /**
     * Reassigned to a fresh list for each province inside parseJson.
     */
    ArrayList<String> cities;
    CustomProgress mCustomProgress;

    /**
     * City chosen in the picker, held until updateCity shows it.
     */
    private String mCity;

    /**
     * Profile from the last load; null until the first reply, so the name and info click handlers
     * check it.
     */
    private MineBean mMineBean;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this);
        setCityList();
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.mine_info);
        // Choosing an item only stores its index and asks for permissions; the camera or gallery
        // opens from the permission callback.
        mPhotoAlertView = new AlertView("上传头像", null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                mPosition = position;
                requestPermissions();

            }
        });
        mPhotoAlertView.setCancelable(true);

        //性别
        mSexAlertView = new AlertView("上传头像", null, "取消", null, new String[]{"男", "女"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Negative positions return without sending anything.
                if (position < 0) {
                    return;
                }
                mPosition1 = position;
                // Index 0 maps to "M" and 1 to "F", the same codes setUserInfo reads back.
                String sex = null;
                if (mPosition1 == 0) {
                    sex = "M";
                } else if (mPosition1 == 1) {
                    sex = "F";
                }
                // Shown before the request and dismissed by complete or showError.
                mCustomProgress.setMessage("加载中.....").show();
                mPresenter.getSex(sex);

            }
        });
        mSexAlertView.setCancelable(true);
    }

    /**
     * Stores the bean for the click handlers and loads the avatar as a circle, with a placeholder
     * until it arrives.
     */
    private void setUserInfo(MineBean mData) {
        this.mMineBean = mData;
        Glide.with(this)
                .load(mData.getIcon())
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(this))
                .into(mUserDetailPro);
        // An empty gender, or a code other than "M" or "F", leaves the sex text as it was.
        if (!TextUtils.isEmpty(mData.getGender())) {
            if (mData.getGender().equals("M")) {
                mUserDetailSex.setText("男");
            } else if (mData.getGender().equals("F")) {
                mUserDetailSex.setText("女");
            }
        }
        mUserDetailName.setText(mData.getNickName());
        mUserDetailCity.setText(mData.getCity());
        mUserDetailInfo.setText(mData.getIntro());



    }

    /**
     * parseJson has to fill both lists before setPicker hands them to the picker.
     */
    private void setCityList() {
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, this)
                .build();
        String json = FileUtils.getJson(this, "address.txt");

        parseJson(json);


        pvOptions.setPicker(provinceBeanList, cityList);
        // The picker opens on the first province and its first city.
        pvOptions.setSelectOptions(0, 0);
    }


    /**
     * Expects an array of objects, each with "name" and a "sub" array of objects with "name". For
     * example, [{"name":"A","sub":[{"name":"a1"},{"name":"a2"}]}] adds "A" to provinceBeanList and
     * ["a1","a2"] to cityList. On a JSONException, entries added before the error stay.
     */
    public void parseJson(String str) {
        try {

            JSONArray jsonArray = new JSONArray(str);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String name = jsonObject.optString("name");
                provinceBeanList.add(name);
                JSONArray sub = jsonObject.optJSONArray("sub");
                // A new list per province keeps the provinces from sharing one city list.
                cities = new ArrayList<>();
                for (int j = 0; j < sub.length(); j++) {
                    JSONObject o = sub.optJSONObject(j);
                    String name1 = o.optString("name");
                    cities.add(name1);
                }
                // Added right after its province name, so both lists keep the same index.
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mPresenter.getMine();
    }

    /**
     * Runs on every return to this screen, including back from BindPhoneActivity, so the binding
     * row always reflects the current stored state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SpUtils.isbindPhone()){
            // When bound, the row is set non-clickable and shown as verified.
            mUserDetailLlPhone.setClickable(false);
            mUserDetailBindState.setText("已认证");
            mUserDetailBindState.setTextColor(AppUtils.getColor(R.color.star_title));
        }else {
            mUserDetailLlPhone.setClickable(true);
            mUserDetailBindState.setText("手机号未绑定");
            mUserDetailBindState.setTextColor(AppUtils.getColor(R.color.blue));
        }
    }

    /**
     * Each click stream keeps only the first click per second, so a double tap does not open two
     * dialogs or screens.
     */
    @Override
    protected void initListener() {
        // 返回
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Closing goes through the application's finishSingleActivity rather than
                    // finish().
                    BaseApplication.getInstance().finishSingleActivity(this);
                });
        //修改头像
        RxView.clicks(mUserDetailLlPro)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    mPhotoAlertView.show();
                });
        //修改性别
        RxView.clicks(mUserDetailLlSex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    mSexAlertView.show();
                });
        // 修改地区
        RxView.clicks(mUserDetailLlCity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    pvOptions.show();
                });
        RxView.clicks(mUserDetailLlName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // "type" tells ChangeUserInfoActivity which field it edits; the current value
                    // goes along as "content" only once the profile has loaded.
                    Intent intent = new Intent(this, ChangeUserInfoActivity.class);
                    intent.putExtra("type", "name");

                    intent.putExtra("title", "设置昵称");
                    if (mMineBean != null) {
                        intent.putExtra("content", mMineBean.getNickName());
                    }
                    // Request code 1000 makes onActivityResult reload the profile, whatever result
                    // code comes back.
                    startActivityForResult(intent, 1000);
                });
        RxView.clicks(mUserDetailLlInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, ChangeUserInfoActivity.class);
                    intent.putExtra("type", "info");

                    intent.putExtra("title", "设置简介");
                    if (mMineBean != null) {
                        intent.putExtra("content", mMineBean.getIntro());
                    }
                    startActivityForResult(intent, 1000);
                });
        RxView.clicks(mUserDetailLlPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    /**
     * Camera and storage are requested together, and RxPermissions emits true only when every
     * requested permission is granted. When any is denied, nothing opens.
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((granted) -> {
                    if (granted) {
                        if (mPosition == 0) {
                            // The camera writes to mTempFile and returns with code 10; the gallery
                            // returns with code 20.
                            PhotoUtilChange.takePhoto1(this, 10, mTempFile);
                        } else if (mPosition == 1) {
                            PhotoUtilChange.pickPhoto(this, 20);
                        }
                    }
                });
    }

    /**
     * Avatar flow in two steps: code 10 sends the camera file on through onPhotoFromCamera to
     * REQ_ZOOM_CODE, and code 20 sends the gallery Uri to ImageUtils.crop, which ends in
     * PHOTO_REQUEST_CUT. Both final cases save a PNG and upload it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10:
                //相机
                if (resultCode == RESULT_OK) {
                    PhotoUtilChange.onPhotoFromCamera(this, REQ_ZOOM_CODE, mTempPath, 1, 1);
                }
                break;
            case 20:
                //相册
                if (resultCode == RESULT_OK) {


                    Uri uri = data.getData();
                    // The crop result arrives in the PHOTO_REQUEST_CUT case.
                    ImageUtils.crop(this, uri, PHOTO_REQUEST_CUT);
                }

                break;

            // The image is read from mTempPath; data only has to be non-null.
            case REQ_ZOOM_CODE:
                //相机
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        LogUtils.d("QQQQQ", "从相机来");
                        try {
                            // The rotation is read from the file, and only 90 degrees is
                            // corrected; any other angle is uploaded as decoded.
                            int degree = ImageUtils.getBitmapDegree(mTempPath);
                            ContentResolver cr = UserDetailActivity.this.getContentResolver();
                            // try-with-resources closes the stream even if decoding throws.
                            try (InputStream in = cr.openInputStream(Uri.fromFile(new File(mTempPath)))) {
                                mBitmap = BitmapFactory.decodeStream(in);
                            }
                            if (degree == 90) {
                                mBitmap = ImageUtils.rotateBitmap(mBitmap, 90);
                            }
                            // Each upload overwrites the same cache file name.
                            File file = saveBitmap(mBitmap, "temp1.png");
                            mCustomProgress.setMessage("加载中.....").show();
                            mPresenter.uploadImgs(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;

            case PHOTO_REQUEST_CUT:

//                相册
                if (resultCode == RESULT_OK) {
                    LogUtils.d("QQQQQ", "从相册来");
                    if (data != null) {
                        // The cropped image arrives as a Bitmap in the "data" extra.
                        mBitmap = data.getParcelableExtra("data");
                        try {
                            File file = saveBitmap(mBitmap, "temp1.png");
                            mCustomProgress.setMessage("加载中.....").show();

                            mPresenter.uploadImgs(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // Return from the nickname or intro editor; the profile is reloaded to pick up the
            // change.
            case 1000:
                mPresenter.getMine();
                break;

        }
        // super runs for every request code, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String msg) {
        LogUtils.d("BBBBB", msg);
        mCustomProgress.dismiss();

    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();

    }

    /**
     * An old file of the same name is deleted first. The file is returned even when compression
     * fails or an exception is caught, so the caller may get an empty or missing file.
     */
    private File saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        File file = new File(getCacheDir() + "/" + bitName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect. The stream is closed whether
            // or not compression succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }
        return file;
    }

    @Override
    public void updateBean(LoginBean bean) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Glide.with(this)
                .load(bytes)
                .transform(new GlideCircleTransform(this))
                .into(mUserDetailPro);
    }

    @Override
    public void updatesex(LoginBean bean) {
        LogUtils.d("BBBBB", "男女");
        if (mPosition1 == 0) {
            mUserDetailSex.setText("男");
        } else if (mPosition1 == 1) {
            mUserDetailSex.setText("女");
        }
    }

    @Override
    public void updateCity(LoginBean bean) {
        LogUtils.d("BBBBB", "城市");
        mUserDetailCity.setText(mCity);
    }

    @Override
    public void updateBean(MineBean mineBean) {
        setUserInfo(mineBean);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String s = provinceBeanList.get(options1);
        mCity = cityList.get(options1).get(options2);
        mCustomProgress.setMessage("加载中.....").show();

        mPresenter.getCity(mCity);

    }
}
