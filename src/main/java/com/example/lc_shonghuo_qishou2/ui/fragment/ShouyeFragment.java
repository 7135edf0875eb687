/*
 * Shows the home tab, which only sets the top bar colour and title. Each time its view is created,
 * it starts YszcActivity if the stored guide flag is still false.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.YszcActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ShouyeFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main, container,false);
        ScreenAdapterTools.getInstance().loadView(view);
        // Binding must come before initView, which uses both bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public void initView(){
        // Checked on every view creation, so YszcActivity opens again each time this view is
        // rebuilt until something sets the flag; this fragment never sets it.
        if (!MyApplication.mSharedPreferences.readIsGuide()){
            startActivity(new Intent(getActivity(), YszcActivity.class));
        }
        // Uses the same color1 on the title layout and the top bar, as the news and user tabs do.
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("首页");
    }

}
