/*
 * Tab-based main screen. After the same first-launch check as the home screen, it sets up a bottom
 * tab bar with four fragment tabs. Tabs 0 and 1 are open to everyone and are remembered in
 * numPage. Tabs 2 and 3 need a stored token; without one, the bar switches back to the remembered
 * tab and login is started for result with the wanted tab index. When login returns RESULT_OK,
 * onActivityResult reads that index back and selects the tab. The back key finishes only on a
 * second press within two seconds.
 */
package com.example.lc_shonghuo_qishou2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.fragment.MyFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.NewsFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.ShouyeFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.YuyueFragment;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.hjm.bottomtabbar.BottomTabBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MainDaohangActivity extends MajorActivity {

    @BindView(R.id.navigation)
    public BottomTabBar navigation;
    @BindView(R.id.homeFrameLayout)
    public FrameLayout homeFrameLayout;
    final FragmentManager fm = getSupportFragmentManager();
    private FragmentTransaction tx;

    /**
     * Index of the last tab selected without a login check (0 or 1). It is the tab restored when a
     * guarded tab is refused.
     */
    int numPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_daohang);
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        //是否是第一次启动 是就启动引导页 否就进入主页
        if (!MyApplication.mSharedPreferences.readIsGuide()) {
            startActivity(new Intent(this, YszcActivity.class));
            this.finish();
        }
        // Icon and font sizes go through ScreenAdapterTools so they scale with the screen.
        // Selected tabs use color1 and the others dark gray.
        navigation.init(getSupportFragmentManager())
                .setImgSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(70), ScreenAdapterTools.getInstance().loadCustomAttrValue(70))
                .setFontSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(12))
                .setChangeColor(ContextCompat.getColor(this, R.color.color1), Color.DKGRAY)
                .addTabItem("首页", R.drawable.main_home_selected, ShouyeFragment.class)
                .addTabItem("新闻", R.drawable.main_order_selected, NewsFragment.class)
                .addTabItem("预约", R.drawable.wdyyue, YuyueFragment.class)
                .addTabItem("我的", R.drawable.main_user_selected, MyFragment.class)
                .isShowDivider(false)
                .setOnTabChangeListener((numPage, title, view) -> {
                    // The lambda's numPage parameter shadows the field, so this.numPage is needed
                    // to reach the stored value.
                    if (numPage == 0 || numPage == 1) {
                        this.numPage = numPage;
                    } else if (numPage == 2 || numPage == 3) {
                        // 未登录时退回上一页并跳转登录
                        if (MyApplication.mSharedPreferences.readToken().equals("")) {
                            // Example: on tab 1, a tap on tab 3 with no token switches back to tab
                            // 1 and sends loginNum "3", and a successful login then selects tab 3.
                            // With a token present, tabs 2 and 3 open, but numPage keeps the last
                            // open tab.
                            navigation.setCurrentTab(this.numPage);
                            Intent intent = new Intent(MainDaohangActivity.this, LoginActivity.class);
                            intent.putExtra("loginNum", String.valueOf(numPage));
                            startActivityForResult(intent, 1);
                        }
                    }
                });
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {     //登录后返回
            if (resultCode == RESULT_OK) {
                // Relies on the result Intent carrying a numeric "loginNum" string. A missing
                // extra or non-numeric text makes Integer.valueOf throw.
                int loginNum = Integer.valueOf(data.getStringExtra("loginNum"));
                navigation.setCurrentTab(loginNum);
            }
        }
    }

}
