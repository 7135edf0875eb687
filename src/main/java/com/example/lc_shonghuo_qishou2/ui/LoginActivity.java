/*
 * Logs a user in by telephone and password, and opens registration. The login button checks both
 * fields, sends the telephone and an MD5 hash of the password to "/user/unauth/login" through
 * RequestManager, and shows a progress dialog until the request errors or completes. On success
 * the returned user fields are written to both MyApplication.mSharedPreferences and
 * PreferenceUtil. The screen then either returns a result to its caller or starts MainActivity.
 * The stored token is what other screens, such as the course detail's sign-up button, test to
 * decide whether the user is logged in.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.MainActivity;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.MD5;
import com.example.lc_shonghuo_qishou2.utils.PreferenceUtil;
import com.example.lc_shonghuo_qishou2.utils.StringUtil;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends MajorActivity {

    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_pass)
    EditText loginPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mainData();
    }

    /**
     * Empty; onCreate still calls it after binding.
     */
    public void mainData() {

    }

    @OnClick({R.id.login_dl, R.id.login_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_dl:
                final String telephone = loginName.getText().toString();
                final String password = loginPass.getText().toString();
                // A blank field stops here with a toast, and no request is sent.
                if (StringUtil.isBlank(telephone)||StringUtil.isBlank(password)){
                    showToast("手机号和密码不能为空");
                }else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("telephone", telephone);
                    // Only the hash is sent, and the same hash is stored as the login password on
                    // success.
                    map.put("password", MD5.MD5(password));
                    showProgressDialog(LoginActivity.this);
                    RequestManager.getInstance(LoginActivity.this)
                            .executeRequest("/user/unauth/login",map, new AppCallBack<ApiResponse<Map>>() {

                        @Override
                        public void next(ApiResponse<Map> response) {
                            // The token saved below is the value other screens test; an empty
                            // token means logged out.
                            if (response.isSuccess()){
                                Map data = response.getData();
                                MyApplication.mSharedPreferences.saveUserName((String) data.get("nickname"));
                                MyApplication.mSharedPreferences.saveUserID((String) data.get("userId"));
                                MyApplication.mSharedPreferences.savePhone((String) data.get("telephone"));
                                MyApplication.mSharedPreferences.saveUserSex((String) data.get("sex"));
                                MyApplication.mSharedPreferences.saveToken((String) data.get("token"));
                                MyApplication.mSharedPreferences.saveLoginPwd(MD5.MD5(password));

                                PreferenceUtil.getInstances(LoginActivity.this).savePreferenceString("userId", (String) data.get("userId"));
                                PreferenceUtil.getInstances(LoginActivity.this).savePreferenceString("telephone", (String) data.get("telephone"));
                                PreferenceUtil.getInstances(LoginActivity.this).savePreferenceString("token", (String) data.get("token"));
                                PreferenceUtil.getInstances(LoginActivity.this).savePreferenceString("nickname", (String) data.get("nickname"));
                                // A caller that sent loginNum gets it back with RESULT_OK.
                                String loginNum = getIntent().getStringExtra("loginNum");
                                // If the caller passed loginNum, the same value goes back with
                                // RESULT_OK and the caller's screen shows again instead of a new
                                // MainActivity; either way this activity finishes.
                                if (loginNum != null) {
                                    setResult(RESULT_OK, new Intent().putExtra("loginNum", loginNum));
                                } else {
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            }else {
                                // The phone format is checked only after a failed response: a
                                // number that passes shows the server's message, and one that
                                // fails shows the local format message.
                                if (StringUtil.isChinaPhoneLegal(telephone)){
                                    showToast(response.getMessage());
                                }else {
                                    showToast("手机号码格式不正确");
                                }

                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            // Both error and complete hide the dialog, so it closes whichever of
                            // the two the request ends with.
                            hideProgressDialog();
                        }
                        @Override
                        public void complete() {
                            hideProgressDialog();
                        }
                    });
                }
                break;
            case R.id.login_zc:
                // Registration opens on top, and this screen stays in the back stack.
                Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }
}
