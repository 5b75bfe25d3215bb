package com.meltevik.android.utils.mine;

import android.content.Context;

import java.io.File;

/**
 * Files the app downloads.
 */
public class FileUtil {

    /**
     * A file of that name in the app's external cache dir (readable by the package installer), or in
     * the internal cache dir when there is no external storage.
     */
    public static File createCacheFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, fileName);
    }
}
