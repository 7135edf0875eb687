/*
 * Shows the page from the intent's "url" extra in a com.tencent.smtt WebView with JavaScript, zoom
 * and DOM storage enabled, keeping http and https links inside that view. Downloads that the page
 * starts go to MyDownLoadListener. The class also has its own path that fetches a URL with OkGo
 * into the files directory, makes it readable, and opens the system APK installer. Denied runtime
 * permissions are reported in a toast. Permanent denials lead to a dialog that points to the
 * system settings.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.MyDownLoadListener;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity_web_skip extends MajorActivity implements EasyPermissions.PermissionCallbacks, CancelAdapt {

    @BindView(R.id.dataInfo_skip)
    public WebView MdataInfo;


    private FragmentTransaction tx;
    final FragmentManager fm = getSupportFragmentManager();
    private String Url;

    private static final String DATA_AND_TYPE = "application/vnd.android.package-archive";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_skip);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView in step with the activity: it is resumed after super.onResume, paused
        // before super.onPause, and destroyed before super.onDestroy.
        MdataInfo.onResume();


    }

    @Override
    public void onPause() {
        MdataInfo.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MdataInfo.destroy();
        super.onDestroy();
    }

    public void initView(){

        Intent intent = getIntent();

                MdataInfo.getSettings().setJavaScriptEnabled(true);

                //支持缩放
                MdataInfo.getSettings().setSupportZoom(true);

                //启用内置缩放
                MdataInfo.getSettings().setBuiltInZoomControls(true);


                // Shows on-screen zoom buttons in addition to the built-in pinch zoom.
                MdataInfo.getSettings().setDisplayZoomControls(true);

                //允许加载网络图片
                MdataInfo.getSettings().setBlockNetworkImage(false);

                //自动加载图片
                MdataInfo.getSettings().setLoadsImagesAutomatically(true);

                //设置默认编码
                MdataInfo.getSettings().setDefaultTextEncodingName("utf-8");

                //支持Dom.Storge缓存
                MdataInfo.getSettings().setDomStorageEnabled(true);

                //设置webViewClient类
                MdataInfo.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // http and https links are loaded into this same view, and false is
                        // returned. Any other scheme returns true, which tells the WebView the
                        // link is handled elsewhere, so it is not loaded and nothing else is done
                        // with it.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.getHitTestResult();

                            view.loadUrl(url);
                            return false;
                        }

                        return true;

                    }

                });



                //支持应用内下载
                MdataInfo.setDownloadListener(
                        new MyDownLoadListener(this));

                //加载网络url地址

                MdataInfo.loadUrl(intent.getStringExtra("url"));







    }








    //下载文件处理
    private void downloadByBrowser(String url) {

        // Fetches the URL with OkGo into the private files directory as updata.apk, whatever it
        // points to. The result is then treated as an APK: chmod 644 first, then the installer.
        File destFileDir = context.getFilesDir();

        OkGo.<File>get(url)
                .tag(context)
                .execute(new FileCallback(destFileDir.getPath() ,"/updata.apk") {


                    @Override
                    public void onSuccess(Response<File> response) {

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
                        // Progress goes only to the base class; nothing on screen shows it.
                        super.downloadProgress(progress);
                    }


                });

    }

    //检查Url是否有效
    private boolean checkUrlValid(String url) {
        // Rejects null, empty text, text without "http", and text containing "s.click"; anything
        // else passes.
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //权限监听
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Joins the denied permission names one per line, then removes the last newline; two names
        // A and B give "A\nB".
        StringBuffer stringBuffer = new StringBuffer();
        for (String perm : perms) {
            stringBuffer.append(perm);
            stringBuffer.append("\n");
        }
        stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
        // Request codes 0 and 1 each toast the first denied permission. Other codes show no toast,
        // but the settings check below still runs.
        switch (requestCode) {
            case 0:
                Toast.makeText(this, "已拒绝" + "权限" + perms.get(0), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this, "已拒绝" + "WRITE_EXTERNAL_STORAGE和WRITE_EXTERNAL_STORAGE" + "权限" + perms.get(0), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // If any of these permissions was denied with "don't ask again", only the settings screen
        // can grant it. A dialog then offers to open settings, listing the joined names in its
        // rationale.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要" + stringBuffer + "权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("好")
                    .setNegativeButton("不行")
                    .build()
                    .show();
        }
    }




    /**
     * 安装 apk 文件
     */
    private void installApk(Context context, String destFilePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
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
            // Starts chmod as a separate process without waiting for it to finish; if it cannot
            // start, the error is only printed.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
