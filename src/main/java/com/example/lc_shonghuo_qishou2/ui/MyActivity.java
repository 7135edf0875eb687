/*
 * Account menu screen: sets a coloured top bar with a back button, shows the stored user name, and
 * routes seven menu items to other screens or to local actions. The name is read again from
 * MyApplication.mSharedPreferences in onResume rather than once in onCreate, so it reflects values
 * saved while another screen was on top, such as LoginActivity. Clearing the cache resets the
 * browsing history that KechengXiangqingActivity appends to. Logging out blanks the stored user
 * fields, including the token.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.json.JSONArray;

public class MyActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.my_name)
    TextView myName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle("我的中心");
        topbarPage.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, and after onCreate on first start.
        myName.setText(MyApplication.mSharedPreferences.readUserName());
    }

    @OnClick({R.id.my_info, R.id.my_yuyue, R.id.my_zuji, R.id.my_fankui, R.id.my_guanyu, R.id.my_tuichu, R.id.my_qingli})
    public void onViewClicked(View view) {
        // Each navigating branch replaces this with an explicit Intent; the two local actions
        // don't use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.my_info:
                intent = new Intent(MyActivity.this,UserActivity.class);
                startActivity(intent);
                break;
            case R.id.my_yuyue:
                intent = new Intent(MyActivity.this,YuyueActivity.class);
                startActivity(intent);
                break;
            case R.id.my_zuji:
                intent = new Intent(MyActivity.this,ZujiActivity.class);
                startActivity(intent);
                break;
            case R.id.my_fankui:
                intent = new Intent(MyActivity.this,OpinionActivity.class);
                startActivity(intent);
                break;
            case R.id.my_guanyu:
                intent = new Intent(MyActivity.this,GuanyuActivity.class);
                startActivity(intent);
                break;
            case R.id.my_qingli:
                // Writes "[]" as the history, which KechengXiangqingActivity parses as an empty
                // array. The toast appears at once, and the dialog closes 1000 ms later on the
                // main thread.
                showProgressDialog(MyActivity.this);
                Toast.makeText(MyActivity.this,"缓存已清理",Toast.LENGTH_SHORT).show();
                JSONArray array=new JSONArray();
                MyApplication.mSharedPreferences.saveWodeZuji(array.toString());
                new Handler(Looper.getMainLooper()).postDelayed(this::hideProgressDialog, 1000);
                break;
            case R.id.my_tuichu:
                // KechengXiangqingActivity's sign-up check compares the token against an empty
                // string, so after this step it sends the user to LoginActivity.
                MyApplication.mSharedPreferences.saveUserName("");
                MyApplication.mSharedPreferences.saveUserID("");
                MyApplication.mSharedPreferences.savePhone("");
                MyApplication.mSharedPreferences.saveUserSex("");
                MyApplication.mSharedPreferences.saveToken("");
                finish();
                break;
        }
    }
}
