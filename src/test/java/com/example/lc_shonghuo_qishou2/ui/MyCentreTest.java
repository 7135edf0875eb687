/*
 * Checks the personal centre and the screens it opens, with a user logged in through loggedIn(),
 * which returns the phone number used. The centre's rows are clicked one by one, and next() picks
 * up each started activity so its page text can be compared. The clear and log-out rows are
 * checked through what they leave in MyApplication.mSharedPreferences, and feedback both as a
 * toast and as the record the server keeps.
 */
package com.example.lc_shonghuo_qishou2.ui;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.backend;
import static com.example.lc_shonghuo_qishou2.TestSupport.click;
import static com.example.lc_shonghuo_qishou2.TestSupport.loggedIn;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The my centre, user info, feedback, about and the guide. */
@RunWith(RobolectricTestRunner.class)
public class MyCentreTest {

    @Test
    public void rowsOpenTheirScreensAndShowTheStoredUser() {
        String phone = loggedIn("小美");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals("小美", my.myName.getText().toString());
        click(my, R.id.my_info);
        // The user page joins nickname, phone and sex on three lines; 保密 is the sex the server
        // gives on registration.
        assertEquals("昵称：小美\n手机号：" + phone + "\n性别：保密", next(my, UserActivity.class).pageText.getText().toString());
        click(my, R.id.my_yuyue);
        next(my, YuyueActivity.class);
        click(my, R.id.my_zuji);
        next(my, ZujiActivity.class);
        click(my, R.id.my_fankui);
        next(my, OpinionActivity.class);
        click(my, R.id.my_guanyu);
        assertEquals("健身约课\n版本：1.0", next(my, GuanyuActivity.class).pageText.getText().toString());
    }

    @Test
    public void clearingEmptiesTheFootprintAndLoggingOutClearsTheUser() {
        loggedIn("小美");
        // Seeds the footprint with one entry so clearing has something to remove.
        MyApplication.mSharedPreferences.saveWodeZuji("[{\"tycId\":\"1\"}]");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        click(my, R.id.my_qingli);
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        // Clearing leaves an empty JSON array, not an empty string.
        assertEquals("[]", MyApplication.mSharedPreferences.readWodeZuji());
        // Logging out closes the screen and blanks token, nickname, phone and sex alike.
        click(my, R.id.my_tuichu);
        assertTrue(my.isFinishing());
        assertEquals("", MyApplication.mSharedPreferences.readToken());
        assertEquals("", MyApplication.mSharedPreferences.readUserName());
        assertEquals("", MyApplication.mSharedPreferences.readPhone());
        assertEquals("", MyApplication.mSharedPreferences.readUserSex());
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndOtherwiseReachesTheBackend() {
        String phone = loggedIn("小美");
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // The server keeps its feedback list across tests, so the new record is found at the index
        // counted before sending, not at 0.
        int before = backend().feedback().size();
        // The server's own refusal for empty content reads differently, and this toast is checked
        // without waiting, so it comes from the app before any request.
        click(opinion, R.id.opinion_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());

        opinion.opinionText.setText("希望增加晚间课程");
        click(opinion, R.id.opinion_submit);
        await(opinion::isFinishing);
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = backend().feedback().get(before);
        // The server fills telephone from the token header, not from a form field, so this shows
        // the request carried the logged-in user's token.
        assertEquals(phone, sent.get("telephone"));
        assertEquals("希望增加晚间课程", sent.get("content"));
    }

    @Test
    public void theGuideShowsItsText() {
        // Needs no login: the title and text are checked right after setup, without waiting for
        // any reply.
        GonglueActivity guide = Robolectric.buildActivity(GonglueActivity.class).setup().get();
        assertEquals("攻略", guide.topbarPage.getTitle().toString());
        assertTrue(guide.pageText.getText().toString().startsWith("一、找课程"));
    }
}
