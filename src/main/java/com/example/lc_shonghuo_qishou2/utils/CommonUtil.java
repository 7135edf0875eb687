/*
 * Shows a short toast with the message in the given context; it must be called on a thread with a
 * Looper, such as the main thread.
 */
package com.example.lc_shonghuo_qishou2.utils;

import android.content.Context;
import android.widget.Toast;

public class CommonUtil {
    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
