/*
 * Lets a subclass screen take a photo or pick one from the gallery, shrink it and upload it,
 * leaving only the result handling abstract. showPhotoChooser prepares a cache file and its Uri,
 * then the dialog calls back startCamera or startGallery. Both routes end in onActivityResult. The
 * camera route reads the path straight from mImageUri. The gallery route swaps in the picked Uri
 * and runs a CursorLoader whose onLoadFinished resolves the file path. uploadPicture then posts
 * the resized file and reports through setPreview or onUploadFail.
 */
package com.meltevik.android;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.meltevik.android.utils.DirectoryUtils;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.PhotoDialogListener;
import com.meltevik.android.utils.PhotoShowDialog;
import com.meltevik.android.utils.Utils;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传公共类
 **/
public abstract class ImageUploadActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, PhotoDialogListener {
    /**
     * Used both to start the path query and to destroy it afterward, so each gallery pick builds a
     * fresh loader.
     */
    private static final int LOADER_ID = 10012;
    /**
     * Width cap handed to Utils.adjustPictureSize before each upload.
     */
    private static final int MAX_UPLOAD_IMAGE_WIDTH = 500;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the camera permission reply.
     */
    private static final int PERMISSION_CAMERA_ENABLED = 555;
    /**
     * Path of the resized copy that was posted, passed to setPreview once the server replies.
     */
    private String mFilePath;
    /**
     * Holds the camera output target before a capture, then the picked content Uri after a gallery
     * result.
     */
    protected Uri mImageUri;

    /**
     * Must run before startCamera, since openCamera passes mImageUri as the output target; the
     * same cache file is reused, so each capture overwrites the last.
     */
    protected void showPhotoChooser() {
        File file = new File(DirectoryUtils.getTempCacheDir(), "Pic.jpg");
        try {
            if (!file.exists()) {
                file.createNewFile(); //创建新文件
            }
        } catch (IOException e) {

        }
        mImageUri = Uri.fromFile(file); //获取文件路径
        PhotoShowDialog dialog = new PhotoShowDialog(this, this);
        dialog.show();
    }

    @Override
    public void startCamera() {
        int hasPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, PERMISSION_CAMERA_ENABLED);
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri); //设置Action为拍照，并将拍摄的图片保存到指定的uri中
        startActivityForResult(captureIntent, Constants.REQUEST_CODE_CAMERA); //打开相机，Request Code为2
    }

    @Override
    public void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); //打开手机中的相册
        startActivityForResult(intent, Constants.REQUEST_CODE_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is read because exactly one permission is requested; a
        // denial leaves the flow idle with no callback to the subclass.
        if (requestCode == PERMISSION_CAMERA_ENABLED && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    /**
     * A null or empty path returns at once without showing progress or calling either callback,
     * and a missing file reports failure. Otherwise the file is resized and posted: a JSON reply
     * with code 0 leads to setPreview, while an empty body, another code, a missing code (read as
     * -1) or unparsable JSON leads to onUploadFail.
     */
    public void uploadPicture(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            showProgress();
            File file = new File(imagePath);
            if (file.exists()) {
                mFilePath = Utils.adjustPictureSize(imagePath, MAX_UPLOAD_IMAGE_WIDTH);
                NetworkRequest.getInstance().postImage("file/upload", mFilePath, new Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        if (TextUtils.isEmpty(response)) {
                            onUploadFail();
                        } else {
                            try {
                                JSONObject json = new JSONObject(response);
                                int code = json.optInt("code", -1);
                                if (code == 0) {
                                    setPreview(mFilePath);
                                } else {
                                    onUploadFail();
                                }
                            } catch (JSONException ex) {
                                onUploadFail();
                            }
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorMessage) {
                        hideProgress();
                        onUploadFail();
                    }
                });
            } else {
                hideProgress();
                onUploadFail();
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        // Queries the DATA column of whatever mImageUri holds, which onActivityResult sets to the
        // picked image just before initLoader.
        return new CursorLoader(this, mImageUri, filePathColumns, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty cursor skips the upload, but the loader is still destroyed below.
        if (data != null && data.moveToFirst()) {
            int columnIndex = data.getColumnIndex(MediaStore.Images.Media.DATA);
            String imachePath = data.getString(columnIndex);
            uploadPicture(imachePath);
        }
        // Without this, a later initLoader with the same id would reuse the finished loader and
        // not query the newly picked Uri.
        getSupportLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results do nothing.
        if (-1 == resultCode) { //RESULT_OK
            if (requestCode == Constants.REQUEST_CODE_CAMERA) { //拍照返回
                // The camera wrote into the file behind mImageUri, so its path is the photo.
                String imagePath = mImageUri.getPath();
                uploadPicture(imagePath); //上传图片
            } else if (requestCode == Constants.REQUEST_CODE_GALLERY) {
                mImageUri = data.getData(); //系统会将选中图片的Uri放入Intent的data中传递返回
                getSupportLoaderManager().initLoader(LOADER_ID, null, this); //查询所选图片的文件路径，结果在onLoadFinished中处理
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can stay in front long enough for this activity to be recreated; saving
        // the Uri lets onActivityResult still find the photo.
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("image_uri")) {
            mImageUri = savedInstanceState.getParcelable("image_uri");
        }
    }

    /**
     * 上传成功，显示本地图片预览
     *
     * @param imagePath 缩放后的本地图片路径
     */
    protected abstract void setPreview(String imagePath);

    /**
     * 上传失败
     */
    protected abstract void onUploadFail();

    /**
     * 上传成功，获取远程返回的图片路径
     *
     * @param imagePath 图片路径
     */
    protected abstract void onUploadSuccess(String imagePath);
}
