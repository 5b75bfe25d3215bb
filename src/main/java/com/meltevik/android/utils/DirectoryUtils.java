package com.meltevik.android.utils;

import com.meltevik.android.utils.mine.AppUtils;

import java.io.File;

/**
 * Folders the app writes its own files into.
 */
public class DirectoryUtils {

    /**
     * Scratch folder for camera shots and resized uploads. It is on external storage when there is
     * one, so the camera app can write into it; otherwise the app's own cache dir.
     */
    public static File getTempCacheDir() {
        File dir = AppUtils.getAppContext().getExternalCacheDir();
        if (dir == null) {
            dir = AppUtils.getAppContext().getCacheDir();
        }
        File temp = new File(dir, "temp");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        return temp;
    }
}
