package com.meltevik.android.utils.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the system camera, album and crop screens; each result comes back to the activity's
 * onActivityResult under the given request code.
 */
public class PhotoUtilChange {

    /**
     * Opens the camera writing a new picture file; returns that file's Uri, which the caller reads
     * once the camera returns.
     */
    public static Uri takePhoto(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Uri uri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        takePhoto(activity, requestCode, uri);
        return uri;
    }

    /**
     * Opens the camera writing the picture into the given file.
     */
    public static void takePhoto1(Activity activity, int requestCode, File file) {
        takePhoto(activity, requestCode, Uri.fromFile(file));
    }

    private static void takePhoto(Activity activity, int requestCode, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the album; the picked picture's Uri comes back as the result intent's data.
     */
    public static void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the camera picture at path to the aspect aspectX:aspectY, writing the crop back over the
     * same file.
     */
    public static void onPhotoFromCamera(Activity activity, int requestCode, String path, int aspectX, int aspectY) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, requestCode);
    }
}
