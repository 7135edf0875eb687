/*
 * Consent screen shown while the guide flag is unset. Agreeing stores the flag and moves on to
 * MainActivity. Refusing just closes this screen without storing anything, so the next launch
 * shows it again.
 */
package com.example.lc_shonghuo_qishou2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import me.jessyan.autosize.internal.CancelAdapt;

public class YszcActivity extends MajorActivity implements CancelAdapt{

    @BindView(R.id.topbar_page)
    QMUITopBar topbar;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yszc);
        // ScreenAdapterTools processes the inflated view tree here, so this call must follow
        // setContentView.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        mLL_title.setBackgroundColor(getResources().getColor(R.color.light_white));
        topbar.setBackgroundColor(getResources().getColor(R.color.light_white));
        topbar.setTitle(R.string.app_name);
    }

    @OnClick({R.id.ssss_ty, R.id.ssss_bty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ssss_bty: //不同意
                this.finish();
                break;
            case R.id.ssss_ty:  //同意
                //已经不是第一次启动软件了  第一次启动要显示引导页
                MyApplication.mSharedPreferences.saveIsGuide(true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
