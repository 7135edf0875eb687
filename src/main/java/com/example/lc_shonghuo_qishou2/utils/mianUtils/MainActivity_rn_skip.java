/*
 * Opens the URL passed in the "url" extra with whatever app handles it, and also holds a path that
 * downloads an APK from that URL and installs it. onCreate binds test_textID and then calls
 * initView, which stores the URL in the static UPDATE_URL. autoInstallUpdate reads that field, so
 * it has a target only after initView has run. The downloaded file is made readable with chmod and
 * handed to the system installer. Pressing Back twice within two seconds closes the screen.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.IOException;

import me.jessyan.autosize.internal.CancelAdapt;

public class MainActivity_rn_skip extends MajorActivity implements CancelAdapt {

    /**
     * Static, so the last URL received is shared by every instance of this class.
     */
    private static String UPDATE_URL = "";

    @BindView(R.id.test_textID)
    public TextView test_textID;


    private FragmentTransaction tx;
    final FragmentManager fm = getSupportFragmentManager();
    private String Url;

    private static final String DATA_AND_TYPE = "application/vnd.android.package-archive";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rn_skip);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public void initView(){


        // If the intent has no "url" extra this is null, and Uri.parse below then throws.
        UPDATE_URL = getIntent().getStringExtra("url");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(UPDATE_URL));
        // Hands the URL to another app through ACTION_VIEW; this activity stays open beneath it.
        startActivity(intent);

    }


    /**
     * 检查APP版本信息
     *
     * @param context
     * @return
     */
    public boolean checkForUpdated(Context context) {

        try {
            int appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;



    }





    /**
     * App 版本更新检查(下载 -> 安装)
     *
     * @param context
     * @param
     */
    public void autoInstallUpdate(final Context context) {


        File destFileDir = context.getFilesDir();
        // Saves to the app's private files directory as updata.apk, and tags the request with the
        // given context.
        OkGo.<File>get(UPDATE_URL)
                .tag(context)
                .execute(new FileCallback(destFileDir.getPath() ,"/updata.apk") {


                    @Override
                    public void onSuccess(Response<File> response) {

                        // On success the saved file is first made readable, then passed to the
                        // installer.
                        File destFile = response.body();
                        setPermission(destFile.getPath());
                        installApk(context, destFile.getPath());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.e("网络请求出错","网络请求出错");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("网络请求结束","网络请求结束");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, and the cast truncates, so a fraction of
                        // 0.456 shows as "45%".
                        double currentProgress = progress.fraction * 100;
                        int intCurrentProgress = (int) currentProgress;

                        //重新为界面控件赋值
                        test_textID.setTextColor(getResources().getColor(R.color.white));
                        test_textID.setText(String.valueOf(intCurrentProgress)+"%");

                    }


                });

    }


    /**
     * 安装 apk 文件
     */
    private void installApk(Context context, String destFilePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from any Context, not only from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(destFilePath);

        Log.e(",,,,,,,,,,,,,,", destFilePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
            Uri uri = FileProvider.getUriForFile(this.getApplication(), this.getApplication().getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, DATA_AND_TYPE);
        } else {
            intent.setDataAndType(Uri.fromFile(file), DATA_AND_TYPE);
        }
        context.startActivity(intent);
    }

    /**
     * 提升读写权限
     *
     * @param filePath 文件路径
     */
    private void setPermission(String filePath) {
        String command = "chmod 644 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            // exec starts chmod as a separate process and returns without waiting for it; if the
            // process cannot start, the error is only printed.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 外部浏览器下载
     *
     * @param url
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // BROWSABLE restricts the match to activities that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    //检查Url是否有效
    private boolean checkUrlValid(String url) {
        // Rejects null, empty text, text without "http" anywhere, and text containing "s.click".
        // This is a substring test, not a URL parse.
        if (url == null || url.equals("") || !url.contains("http") || url.contains("s.click")) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 返回键按下时是否退出程序和计数
     */
    private long exitTime = 0;
    //返回时是否退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            /**
             * 双击退出
             */
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
