/*
 * Feeds TextPageActivity a profile page built from the stored nickname, phone and sex, one
 * labelled line each, read once when the screen is created.
 */
package com.example.lc_shonghuo_qishou2.ui;

import com.example.lc_shonghuo_qishou2.MyApplication;

/** The stored user's name, phone and sex. */
public class UserActivity extends TextPageActivity {

    @Override
    protected String pageTitle() {
        return "个人信息";
    }

    @Override
    protected CharSequence pageText() {
        return "昵称：" + MyApplication.mSharedPreferences.readUserName()
                + "\n手机号：" + MyApplication.mSharedPreferences.readPhone()
                + "\n性别：" + MyApplication.mSharedPreferences.readUserSex();
    }
}
