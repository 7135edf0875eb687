/*
 * Application-wide setup that runs once per process. It initializes screen adaptation and DialogX
 * with a MIUI style. It publishes the instance, the application context and a SharedPreferences
 * wrapper through static fields that activities read directly, and those fields stay null until
 * onCreate has run.
 */
package com.example.lc_shonghuo_qishou2;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.SharedPreferences;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MIUIStyle;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyApplication extends Application {

    public static MyApplication getInstance() {
        return application;
    }

    private static MyApplication application;

    public static Context mContext;
    public static SharedPreferences mSharedPreferences;
    public static long responseTime = SystemClock.elapsedRealtime();
    public static long responseCurrentTime = SystemClock.elapsedRealtime();

    //当前的服务器时间
    public static long currentServerTimeMillis() {
        // Adds the time elapsed since responseCurrentTime to responseTime, for example 1000 + 800
        // − 500 = 1300. Both start at the same elapsedRealtime value, so until reassigned this
        // returns plain elapsedRealtime.
        return responseTime + SystemClock.elapsedRealtime() - responseCurrentTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenAdapterTools.init(this);
        application = this;
        mContext = getApplicationContext();
        mSharedPreferences = new SharedPreferences(mContext);
        DialogX.init(this);
        DialogX.globalStyle = new MIUIStyle();
    }

    public static MyApplication INSTANCE;
    public static int workData = 0;
    public static String appInfoData = "";
}
