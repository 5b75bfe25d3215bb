package com.meltevik.android.utils.mine;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * MIME type of a file from its name's extension.
 */
public class MIMEUtil {

    /**
     * "application/vnd.android.package-archive" for .apk, the system's type for other known
     * extensions, else the wildcard type.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        if ("apk".equals(ext)) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
