/*
 * Declares two no-argument callbacks, startGallery and startCamera, for implementers.
 */
package com.meltevik.android.utils;

public interface PhotoDialogListener {
    void startGallery();
    void startCamera();
}
