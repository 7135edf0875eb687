/*
 * Writes strings to the private preference file named preference. Each getInstances call returns a
 * new object that holds only the application context. savePreferenceString commits synchronously,
 * so the value is stored when it returns.
 */
package com.example.lc_shonghuo_qishou2.utils;

import android.content.Context;

public class PreferenceUtil {
    private final Context context;

    private PreferenceUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PreferenceUtil getInstances(Context context) {
        return new PreferenceUtil(context);
    }

    public void savePreferenceString(String key, String value) {
        context.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
