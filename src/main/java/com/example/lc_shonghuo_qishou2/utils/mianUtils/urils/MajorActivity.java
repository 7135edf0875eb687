/*
 * Gives subclassing activities shared helpers. Toasts go through CommonUtil, the wait dialog is
 * shown and hidden through ProgressDialogShow, and permission results are passed on to
 * EasyPermissions so its callbacks on this activity run.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils.urils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.lc_shonghuo_qishou2.utils.CommonUtil;
import com.example.lc_shonghuo_qishou2.utils.ProgressDialogShow;

import pub.devrel.easypermissions.EasyPermissions;

/** Base of every activity: the toast, the wait dialog, and permission results for EasyPermissions. */
public class MajorActivity extends AppCompatActivity {

    public Context context = this;

    public void showToast(String message) {
        CommonUtil.showToast(message, this);
    }

    public void showProgressDialog(Context context) {
        ProgressDialogShow.showProgress(context);
    }

    public void hideProgressDialog() {
        ProgressDialogShow.cancleProgressDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets EasyPermissions report the outcome of a request made from any
        // subclass; this activity is passed as the receiver of those callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
