package com.meltevik.android.utils.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Square crop of a picked picture.
 */
public class ImageUtils {
    /**
     * Side of the cropped picture; it comes back as a Bitmap in the result's "data" extra, so it is
     * kept small enough for an intent.
     */
    private static final int CROP_SIZE = 300;

    public static void crop(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
