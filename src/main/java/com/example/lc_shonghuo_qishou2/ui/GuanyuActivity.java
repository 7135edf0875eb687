/*
 * Supplies the about page's title and body to TextPageActivity, the body being the app name plus
 * the installed versionName.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.pm.PackageManager;

import com.example.lc_shonghuo_qishou2.R;

/** The app's name and its version from the package. */
public class GuanyuActivity extends TextPageActivity {

    @Override
    protected String pageTitle() {
        return "关于";
    }

    @Override
    protected CharSequence pageText() {
        String version = "";
        try {
            // If the package lookup fails, version stays empty and the page shows the label with
            // nothing after it.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return getString(R.string.app_name) + "\n版本：" + version;
    }
}
