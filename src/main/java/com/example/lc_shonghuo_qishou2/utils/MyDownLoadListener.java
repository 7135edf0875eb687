/*
 * Handles downloads that a Tencent X5 web page starts. With both storage permissions granted, it
 * opens MainActivity_rn_skip with the file's url under url. Otherwise it asks for them through
 * EasyPermissions and keeps nothing, so the user must start that download again. The other
 * arguments go unused.
 */
package com.example.lc_shonghuo_qishou2.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.lc_shonghuo_qishou2.utils.mianUtils.MainActivity_rn_skip;
import com.tencent.smtt.sdk.DownloadListener;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Downloads started in the web page: asks for storage first (request code 1, which the page's
 * onPermissionsDenied names), then hands the url to MainActivity_rn_skip.
 */
public class MyDownLoadListener implements DownloadListener {
    /**
     * Both must be granted; hasPermissions fails if either one is missing.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Activity activity;

    public MyDownLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (EasyPermissions.hasPermissions(activity, STORAGE)) {
            Intent intent = new Intent(activity, MainActivity_rn_skip.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        } else {
            // The text is the rationale EasyPermissions may show; the answer returns to the
            // activity's permission callbacks with code 1.
            EasyPermissions.requestPermissions(activity, "下载文件需要存储权限", 1, STORAGE);
        }
    }
}
