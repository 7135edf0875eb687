/*
 * Opens and closes the DialogX wait dialog with the text 加载中..., tying it to the given activity
 * when there is one and otherwise leaving the choice to DialogX.
 */
package com.example.lc_shonghuo_qishou2.utils;

import android.app.Activity;
import android.content.Context;

import com.kongzue.dialogx.dialogs.WaitDialog;

/** The wait dialog, through DialogX (initialised in MyApplication). */
public class ProgressDialogShow {
    public static void showProgress(Context context) {
        if (context instanceof Activity) {
            WaitDialog.show((Activity) context, "加载中...");
        } else {
            WaitDialog.show("加载中...");
        }
    }

    /**
     * Closes the wait dialog, whichever screen opened it.
     */
    public static void cancleProgressDialog() {
        WaitDialog.dismiss();
    }
}
