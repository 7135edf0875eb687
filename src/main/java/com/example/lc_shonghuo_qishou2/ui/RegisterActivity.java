/*
 * Registers a user from a phone number, password and nickname. After onCreate binds the views,
 * mainData sets up the title bar. The submit click, wired by the generated binding, checks the
 * three fields, hashes the password and posts the form to /user/unauth/register. The server's
 * message is shown, and the screen closes only when the server reports success.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.MD5;
import com.example.lc_shonghuo_qishou2.utils.StringUtil;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_pass)
    EditText registerPass;
    @BindView(R.id.register_name)
    EditText registerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle("注册");
        topbarPage.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.register_submit)
    public void onViewClicked() {
        String telephone = registerPhone.getText().toString();
        String password = registerPass.getText().toString();
        String nickname = registerName.getText().toString();
        // Checked first: a field that is empty or all whitespace stops here, before the phone
        // format is tested.
        if (StringUtil.isBlank(telephone) || StringUtil.isBlank(password) || StringUtil.isBlank(nickname)) {
            showToast("手机号、密码和昵称不能为空");
        } else if (!StringUtil.isChinaPhoneLegal(telephone)) {
            showToast("手机号码格式不正确");
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("telephone", telephone);
            // The password is sent only as its 32-digit lowercase MD5 hex, never as typed, so the
            // server must compare in that same form.
            map.put("password", MD5.MD5(password));
            map.put("nickname", nickname);
            // Closed in complete or in error.
            showProgressDialog(RegisterActivity.this);
            RequestManager.getInstance(RegisterActivity.this).executeRequest("/user/unauth/register", map, new AppCallBack<ApiResponse<Map>>() {
                @Override
                public void next(ApiResponse<Map> response) {
                    // Shown whether or not registration succeeded.
                    showToast(response.getMessage());
                    if (response.isSuccess()) {
                        finish();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // On a transport or parse failure there is no toast, and the fields keep their
                    // text.
                    hideProgressDialog();
                }

                @Override
                public void complete() {
                    hideProgressDialog();
                }
            });
        }
    }
}
