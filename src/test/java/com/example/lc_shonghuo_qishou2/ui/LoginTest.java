/*
 * Drives the login and registration screens under Robolectric against the local HTTP server, so
 * every reply, toast and stored value comes from a real request. Each test builds a LoginActivity,
 * opens the register screen through its 注册 button with register(), then logs in with logIn().
 * Server refusals arrive later and are awaited, while the empty-field check shows its toast at
 * once. A successful login either hands loginNum back to the caller with RESULT_OK or starts
 * MainActivity, and leaves the user and token in the app's shared preferences.
 */
package com.example.lc_shonghuo_qishou2.ui;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.backend;
import static com.example.lc_shonghuo_qishou2.TestSupport.click;
import static com.example.lc_shonghuo_qishou2.TestSupport.newPhone;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.lc_shonghuo_qishou2.MainActivity;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration, login, and their refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test so each request below has a server to reach; its return value is
        // not needed here.
        backend();
    }

    /**
     * Keeps the register screen from the latest register() call, so a test can check afterwards
     * whether that submit closed it.
     */
    private RegisterActivity register;

    /** Fills the register screen that 注册 opens and returns the toast it shows. */
    private String register(LoginActivity login, String phone, String password, String nickname) {
        click(login, R.id.login_zc);
        register = next(login, RegisterActivity.class);
        register.registerPhone.setText(phone);
        register.registerPass.setText(password);
        register.registerName.setText(nickname);
        // Clears the previous toast so the wait below only ends on this submit's toast; without it
        // a second call would at once return the first call's 注册成功.
        ShadowToast.reset();
        click(register, R.id.register_submit);
        // The reply comes back asynchronously, so the toast appears some time after the click.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Does not wait: a success finishes the login screen while a refusal only shows a toast, so
     * each caller awaits the outcome it expects.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        login.loginName.setText(phone);
        login.loginPass.setText(password);
        click(login, R.id.login_dl);
    }

    @Test
    public void aNewUserRegistersThenLogsInAndTheCallerGetsItsLoginNum() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("loginNum", "1")).setup().get();
        String phone = newPhone();
        assertEquals("注册成功", register(login, phone, "secret", "小明"));
        assertTrue(register.isFinishing());
        // Same number with another password: the server keys users by phone with putIfAbsent, so
        // the second registration is refused and the screen stays open.
        assertEquals("该手机号已注册", register(login, phone, "other", "小明"));
        assertFalse(register.isFinishing());

        logIn(login, phone, "secret");
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", shadowOf(login).getResultIntent().getStringExtra("loginNum"));
        assertEquals("小明", MyApplication.mSharedPreferences.readUserName());
        assertEquals(phone, MyApplication.mSharedPreferences.readPhone());
        // 保密 is the sex the server gives every new user, so this shows the fields came from the
        // login reply.
        assertEquals("保密", MyApplication.mSharedPreferences.readUserSex());
        String token = MyApplication.mSharedPreferences.readToken();
        assertFalse(token.isEmpty());
        // The token must also be in the "preference" file under "token", with the same value
        // readToken returns.
        assertEquals(token, login.getSharedPreferences("preference", Context.MODE_PRIVATE).getString("token", null));
        assertTrue("server time from the reply's Date",
                Math.abs(MyApplication.currentServerTimeMillis() - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void withoutLoginNumALoginOpensTheHomeScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = newPhone();
        register(login, phone, "secret", "小李");
        logIn(login, phone, "secret");
        await(login::isFinishing);
        // Without a loginNum extra there is no caller to answer, so the screen opens MainActivity
        // instead of returning a result.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing is typed yet, and the toast is checked without waiting, so this refusal has to
        // happen before any request is sent.
        click(login, R.id.login_dl);
        assertEquals("手机号和密码不能为空", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        register(login, phone, "secret", "小王");
        logIn(login, phone, "wrong");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "12345", "secret");
        // The server answers an unknown number with 该手机号尚未注册 and never with this text, so the
        // format check has to come from the app itself.
        await(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Neither refusal stores a token, and an absent token reads as an empty string rather than
        // null.
        assertEquals("", MyApplication.mSharedPreferences.readToken());
    }

    @Test
    public void registrationRefusesBlankFieldsAndABadPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A nickname of a single space must still count as blank.
        assertEquals("手机号、密码和昵称不能为空", register(login, newPhone(), "secret", " "));
        // The server's register path has no format check, so this ten-digit number is refused by
        // the app before sending.
        assertEquals("手机号码格式不正确", register(login, "2391234567", "secret", "小张"));
    }
}
