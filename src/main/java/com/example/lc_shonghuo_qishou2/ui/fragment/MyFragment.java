/*
 * Shows the user centre tab. It inflates the layout, binds views with ButterKnife, and sends taps
 * on seven rows and one top-bar button either to other screens or to local actions on the stored
 * user data. The name is read again from shared preferences on each resume. Clearing the cache
 * empties the saved footprint list while a progress dialog shows. Logging out blanks the stored
 * account values, returns the host to its first tab, and opens the login screen. The bound fields
 * are valid only between onCreateView and onDestroyView.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.lc_shonghuo_qishou2.MainDaohangActivity;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.GuanyuActivity;
import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.OpinionActivity;
import com.example.lc_shonghuo_qishou2.ui.UserActivity;
import com.example.lc_shonghuo_qishou2.ui.YuyueActivity;
import com.example.lc_shonghuo_qishou2.ui.ZujiActivity;
import com.example.lc_shonghuo_qishou2.utils.CommonUtil;
import com.example.lc_shonghuo_qishou2.utils.ProgressDialogShow;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.json.JSONArray;

public class MyFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView; unbinding sets the bound view fields to
     * null.
     */
    private Unbinder unbinder;
    @BindView(R.id.my_img)
    ImageView myImg;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my, container,false);
        ScreenAdapterTools.getInstance().loadView(view);
        // Binding must come before initView, which uses the bound top bar and title layout;
        // without it they would be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a name saved while another screen was on top shows on return;
        // after logout this is the empty string.
        myName.setText(MyApplication.mSharedPreferences.readUserName());

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call myName and the other bound fields are null, so nothing may touch them
        // once the view is gone.
        unbinder.unbind();
    }

    public void initView(){
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle("我的中心");

        // Adds a right button whose view id is the QMUI tab item id; it opens the same profile
        // screen as the my_info row.
        topbarPage.addRightImageButton(R.mipmap.left,R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserActivity.class);
                startActivity(intent);
            }
        });
    }
    @OnClick({R.id.my_info, R.id.my_yuyue, R.id.my_zuji, R.id.my_fankui, R.id.my_guanyu, R.id.my_tuichu, R.id.my_qingli})
    public void onViewClicked(View view) {
        // Only the logout branch uses this Intent, after replacing it; the other cases build their
        // own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.my_info:
                startActivity(new Intent(getActivity(), UserActivity.class));
                break;
            case R.id.my_yuyue:
                startActivity(new Intent(getActivity(), YuyueActivity.class));
                break;
            case R.id.my_zuji:
                startActivity(new Intent(getActivity(), ZujiActivity.class));
                break;
            case R.id.my_fankui:
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.my_guanyu:
                startActivity(new Intent(getActivity(), GuanyuActivity.class));
                break;
            case R.id.my_qingli:
                showProgressDialog(getActivity());
                Toast.makeText(getActivity(), "缓存已清理", Toast.LENGTH_SHORT).show();
                // An empty org.json array serialises to "[]", so the saved footprint list becomes
                // empty rather than absent.
                JSONArray wodezujiData = new JSONArray();
                MyApplication.mSharedPreferences.saveWodeZuji(wodezujiData.toString());
                // The progress dialog stays up for one second without blocking the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(this::hideProgressDialog, 1000);
                break;
            case R.id.my_tuichu:
                // Blanks the stored name, id, phone, sex and token by writing empty strings, not
                // by removing the keys.
                MyApplication.mSharedPreferences.saveUserName("");
                MyApplication.mSharedPreferences.saveUserID("");
                MyApplication.mSharedPreferences.savePhone("");
                MyApplication.mSharedPreferences.saveUserSex("");
                MyApplication.mSharedPreferences.saveToken("");
                // The host must be MainDaohangActivity or the cast throws. Its navigation moves to
                // tab 0 before login opens, and the login screen gets loginNum "3" with request
                // code 1.
                intent = new Intent(getActivity(), LoginActivity.class);
                ((MainDaohangActivity)getActivity()).navigation.setCurrentTab(0) ;
                intent.putExtra("loginNum","3");
                startActivityForResult(intent, 1);
                break;
        }
    }
    public void showProgressDialog(Context context) {
        ProgressDialogShow.showProgress(context);
    }

    public void hideProgressDialog() {
        ProgressDialogShow.cancleProgressDialog();
    }

    /**
     * Passes the application instance as context instead of the activity; any exception from the
     * toast call is printed and swallowed.
     */
    public void showToast(final String message) {

        try {
            CommonUtil.showToast(message, MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
