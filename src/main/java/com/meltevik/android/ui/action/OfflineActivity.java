/*
 * Collects a name, phone number, ID number and two photos, then passes them with the order number
 * taken from the launching intent to the presenter. Tapping the first image opens an action sheet,
 * and the chosen item leads through a permission request to the camera (request 10) or the gallery
 * (request 20). onActivityResult then fills slot 2 first and slot 3 second, using the visibility
 * of each slot's close button to tell whether the slot is taken. Close buttons hide a slot and
 * bump closeCount, which submit subtracts from the number of picked paths. On submit both photos
 * are shrunk, written to the cache directory and handed to the presenter, and showError, complete
 * or updateinfo later dismiss the progress dialog or close the screen.
 */
package com.meltevik.android.ui.action;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.action.presenter.OfflinePresenterImpl;
import com.meltevik.android.mvp.contract.action.OfflineContract;
import com.meltevik.android.utils.image.ImageUtils;
import com.meltevik.android.utils.image.PhotoUtilChange;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.dialog.ActionTiaoguoDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OfflineActivity extends MyBaseActivity<OfflinePresenterImpl> implements View.OnClickListener, OnItemClickListener, OfflineContract.View {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.offline_name)
    EditText mOfflineName;
    @BindView(R.id.offline_phone)
    EditText mOfflinePhone;
    @BindView(R.id.offline_shenfenzheng)
    EditText mOfflineShenfenzheng;
    @BindView(R.id.offline_image1)
    ImageView mOfflineImage1;
    @BindView(R.id.offline_image2)
    ImageView mOfflineImage2;
    @BindView(R.id.offline_image3)
    ImageView mOfflineImage3;
    @BindView(R.id.offline_ll)
    LinearLayout mOfflineLl;
    @BindView(R.id.online_btn)
    ImageView mOnlineBtn;
    @BindView(R.id.offline_close2)
    ImageView mOfflineClose2;
    @BindView(R.id.offline_close3)
    ImageView mOfflineClose3;

    /**
     * Set by takePhoto and read back only in the request 10 branch of onActivityResult, so it must
     * survive until the camera returns.
     */
    private Uri mPhotoUri;
    /**
     * Holds the most recent gallery bitmap; camera results use a local variable instead.
     */
    private Bitmap photoBitmap;
    private AlertView mAlertView;
    /**
     * Index of the tapped action sheet item: 0 leads to the camera and 1 to the gallery.
     */
    private int mPosition;

    private String mOrderNumber;
    /**
     * Every picked photo path is appended here and never removed, so its size counts photos from
     * slots closed later as well.
     */
    private List<String> mpathList;
    private CustomProgress mCustomProgress;
    private String mTempPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/tempFile";
    private File mTempFile = new File(mTempPath);

    /**
     * Number of close taps; subtracted from mpathList.size() on submit to get the number of photos
     * still shown.
     */
    private int closeCount;

    /**
     * Paths of the photos currently shown in slot 2 and slot 3.
     */
    private String mPath2;
    private String mPath3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The progress dialog is created once here and reused for every submit.
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("orderNumber");
        mHomeTitle.setText(R.string.wanshan_info);
        mHomeRight.setText(R.string.tiaoguo);
        //初始化dialog
        mAlertView = new AlertView("上传头像", null, "取消",
                null, new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, this);
        mAlertView.setCancelable(true);
        mpathList = new ArrayList<>();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mOfflineImage1.setOnClickListener(this);
        mOfflineImage2.setOnClickListener(this);
        mOfflineImage3.setOnClickListener(this);
        mHomeRight.setOnClickListener(this);
        mOnlineBtn.setOnClickListener(this);
        mOfflineClose2.setOnClickListener(this);
        mOfflineClose3.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline;
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_right:
                new ActionTiaoguoDialog(this).show();
                break;
            case R.id.offline_image1:
                // A visible close button marks a filled slot, so the action sheet opens only while
                // at least one of slots 2 and 3 is free.
                int close2 = mOfflineClose2.getVisibility();
                int close3 = mOfflineClose3.getVisibility();
                if ((close2 == View.VISIBLE) && (close3 == View.VISIBLE)) {
                    return;
                }
                mAlertView.show();
                break;
            case R.id.online_btn:
                String name = mOfflineName.getText().toString().trim();
                String phone = mOfflinePhone.getText().toString().trim();
                String shenzheng = mOfflineShenfenzheng.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toasty.normal(AppUtils.getAppContext(), "姓名不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(AppUtils.getAppContext(), "电话不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(shenzheng)) {
                    Toasty.normal(AppUtils.getAppContext(), "身份证号不能为空").show();
                    return;
                }

                // These checks run in order and stop at the first failure, each showing its own
                // toast.
                if (mpathList.size() == 0) {
                    Toasty.normal(AppUtils.getAppContext(), "上传照片不能为空").show();
                    return;
                }
                // For example, picking three photos and closing one gives 3 - 1 = 2 and passes;
                // picking two and closing one gives 1 and fails.
                if ((mpathList.size() - closeCount) != 2) {
                    Toasty.normal(AppUtils.getAppContext(), "上传照片应为2张").show();
                    return;
                }
                LogUtils.d("BBBBB", mpathList.size() + "," + mpathList.get(mpathList.size() - 1) + "\n" + mpathList.get(mpathList.size() - 2));
                try {
                    // The two photos still shown are sent: slot 3 as photo1 and slot 2 as
                    // photo2.
                    File zhengFile = saveBitmap(ImageUtils.compressImage(ImageUtils.getSmallBitmap(mPath3)), "photo1.png");
                    File backFile = saveBitmap(ImageUtils.compressImage(ImageUtils.getSmallBitmap(mPath2)), "photo2.png");
                    // The progress dialog is shown only after both files are written, so an
                    // IOException leaves no dialog open and nothing is sent.
                    mCustomProgress.show();
                    mPresenter.getComInfo(zhengFile, backFile, mOrderNumber, name, phone, shenzheng);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.offline_close2:
                // Hiding the close button frees the slot, because onActivityResult checks that
                // visibility when it places the next photo.
                closeCount += 1;
                mOfflineClose2.setVisibility(View.GONE);
                mOfflineImage2.setVisibility(View.GONE);
                break;
            case R.id.offline_close3:
                closeCount += 1;
                mOfflineClose3.setVisibility(View.GONE);
                mOfflineImage3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Once an item is chosen the sheet can no longer be cancelled by touching outside it.
        mAlertView.setCancelable(false);
        mPosition = position;
        requestPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open action sheet first; otherwise onBackPressed handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAlertView.isShowing()) {
            mAlertView.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The callback gets true only when both camera and storage permissions are granted; on a
        // refusal nothing happens.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) { // 用户已经同意该权限
                if (mPosition == 0) {
                    mPhotoUri = PhotoUtilChange.takePhoto(OfflineActivity.this, 10);
                } else if (mPosition == 1) {
                    PhotoUtilChange.pickPhoto(OfflineActivity.this, 20);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match those passed to takePhoto (10) and pickPhoto (20).
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    String filePath = ImageUtils.getRealFilePath(this, mPhotoUri);
                    Bitmap bit = ImageUtils.compressImage(ImageUtils.getSmallBitmap(filePath));
                    // Slot 2 is checked first, so with both slots free the photo goes to slot 2.
                    int close = mOfflineClose2.getVisibility();
                    int close2 = mOfflineClose3.getVisibility();
                    // The path is appended before a slot is chosen.
                    mpathList.add(filePath);
                    if (close == View.GONE) {
                        mOfflineClose2.setVisibility(View.VISIBLE);
                        mOfflineImage2.setVisibility(View.VISIBLE);
                        mOfflineImage2.setImageBitmap(bit);
                        mPath2 = filePath;
                    } else if (close2 == View.GONE) {
                        mOfflineClose3.setVisibility(View.VISIBLE);
                        mOfflineImage3.setVisibility(View.VISIBLE);
                        mOfflineImage3.setImageBitmap(bit);
                        mPath3 = filePath;
                    }
                }
                break;
            case 20:
                if (resultCode == RESULT_OK) {
                    // A gallery result without an Intent is ignored even when the result is OK.
                    if (data != null) {
                        Uri uri = data.getData();
                        String filePath = ImageUtils.getRealFilePath(this, uri);
                        photoBitmap = ImageUtils.compressImage(ImageUtils.getSmallBitmap(filePath));
                        int close = mOfflineClose2.getVisibility();
                        int close2 = mOfflineClose3.getVisibility();
                        mpathList.add(filePath);
                        if (close == View.GONE) {
                            mOfflineClose2.setVisibility(View.VISIBLE);
                            mOfflineImage2.setVisibility(View.VISIBLE);
                            mOfflineImage2.setImageBitmap(photoBitmap);
                            mPath2 = filePath;
                        } else if (close2 == View.GONE) {
                            mOfflineClose3.setVisibility(View.VISIBLE);
                            mOfflineImage3.setVisibility(View.VISIBLE);
                            mOfflineImage3.setImageBitmap(photoBitmap);
                            mPath3 = filePath;
                        }
                    }
                } else {
                    // Only gallery results that are not OK are forwarded to super; a cancelled
                    // camera result is dropped without a call.
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void updateinfo(LoginBean bean) {
        Toasty.normal(AppUtils.getAppContext(), "完善信息成功").show();
        // Closes only this activity, once the presenter reports success.
        BaseApplication.getInstance().finishSingleActivity(this);
    }

    /**
     * Writes into the cache directory under a fixed name, replacing the previous file of that
     * name. PNG is lossless, so the quality value 90 has no effect. On a write error the exception
     * is printed and rethrown.
     */
    private File saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        File file = new File(this.getCacheDir(), bitName);
        if (file.exists()) {
            // The old file is deleted first so the new PNG starts from an empty file.
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing, so a failed encode becomes an
            // IOException here.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                throw new IOException("compress failed");
            }
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return file;
    }

    @Override
    public void onBackPressed() {
        // Back opens the skip dialog instead of finishing the activity directly.
        new ActionTiaoguoDialog(this).show();
    }
}
