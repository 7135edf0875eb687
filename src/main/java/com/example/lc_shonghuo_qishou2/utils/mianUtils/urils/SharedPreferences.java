/*
 * Wraps one private Android preferences file named app_data behind typed getters and setters for
 * the token, user name, phone, sex, password, guide flag and a footprint string. Each call fetches
 * the file from the context again, and every save commits at once, so a read made straight after a
 * save sees the new value.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils.urils;

import android.content.Context;

/** The app's stored values, over Android's SharedPreferences. Strings read "" until saved. */
public class SharedPreferences {
    private final Context context;

    public SharedPreferences(Context context) {
        this.context = context;
    }

    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        // A key never saved yields "" rather than null.
        return prefs().getString(key, "");
    }

    private void save(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public boolean readIsGuide() {
        // Defaults to false, so a first start shows the consent screen; the tests set it to true
        // to skip that screen.
        return prefs().getBoolean("isGuide", false);
    }

    public void saveIsGuide(boolean isGuide) {
        prefs().edit().putBoolean("isGuide", isGuide).commit();
    }

    public String readToken() {
        return read("token");
    }

    public void saveToken(String token) {
        save("token", token);
    }

    public String readUserName() {
        return read("userName");
    }

    public void saveUserName(String userName) {
        save("userName", userName);
    }

    public void saveUserID(String userId) {
        save("userId", userId);
    }

    public String readPhone() {
        return read("phone");
    }

    public void savePhone(String phone) {
        save("phone", phone);
    }

    public String readUserSex() {
        return read("userSex");
    }

    public void saveUserSex(String sex) {
        save("userSex", sex);
    }

    public void saveLoginPwd(String password) {
        save("loginPwd", password);
    }

    public String readWodeZuji() {
        return read("wodeZuji");
    }

    public void saveWodeZuji(String zuji) {
        save("wodeZuji", zuji);
    }
}
