/*
 * Home screen that sends first-time users (guide flag unset) to the consent screen, styles the
 * title bar, and routes five tile clicks to other screens. The "mine" tile checks the stored
 * token. With an empty token it starts login under request code 1, and onActivityResult opens the
 * personal screen once login returns RESULT_OK. The back key finishes only on a second press
 * within two seconds, tracked in exitTime.
 */
package com.example.lc_shonghuo_qishou2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.ui.FenleiActivity;
import com.example.lc_shonghuo_qishou2.ui.GonglueActivity;
import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.MyActivity;
import com.example.lc_shonghuo_qishou2.ui.MyKechengListActivity;
import com.example.lc_shonghuo_qishou2.ui.NewsActivity;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MainActivity extends MajorActivity {
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainData();
    }

    /**
     * finish() only marks the activity to close, so the title styling below still runs on this
     * instance before it goes away.
     */
    public void mainData(){
        //是否是第一次启动 是就启动引导页 否就进入主页
        if (!MyApplication.mSharedPreferences.readIsGuide()) {
            startActivity(new Intent(this, YszcActivity.class));
            this.finish();
        }
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("首页");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show it, since the current epoch time is far beyond 2000 ms.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 shows the toast and stores 10000. Another at 11500 gives
            // 1500, not over 2000, so the activity finishes. One at 12500 would show the toast
            // again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            // Returning true consumes the back press, so the default handling does not also close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.main_yxph, R.id.main_djbs, R.id.main_wdzx, R.id.main_yxgl, R.id.main_zxzx})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.main_djbs:   //点击报名
                intent = new Intent(MainActivity.this, FenleiActivity.class);
                startActivity(intent);
                break;
            case R.id.main_wdzx:      //点击我的
                // An empty token sends the user to login. Request code 1 ties the login result to
                // onActivityResult below.
                if(  MyApplication.mSharedPreferences.readToken().equals("")){
                    intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("loginNum","1");
                    startActivityForResult(intent,1);
                }else{
                    intent = new Intent(MainActivity.this, MyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.main_yxgl:      //点击攻略
                intent = new Intent(MainActivity.this, GonglueActivity.class);
                startActivity(intent);
                break;
            case R.id.main_yxph:      //点击推荐
                intent = new Intent(MainActivity.this, MyKechengListActivity.class);
                intent.putExtra("title","推荐课程");
                startActivity(intent);
                break;
            case R.id.main_zxzx:      //点击新闻
                intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, used by the "mine" tile, is handled. A login that does not return
        // RESULT_OK leaves the user on the home screen.
        if (requestCode == 1) {     //登录后返回
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(MainActivity.this, MyActivity.class);
                startActivity(intent);
            }
        }
    }

}
