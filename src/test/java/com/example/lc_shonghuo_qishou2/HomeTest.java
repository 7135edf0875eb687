/*
 * Checks the plain home screen, MainActivity, with the guide flag already set so it opens
 * directly. Four entries start their screens, the my-centre entry asks for a login first and opens
 * the centre after a successful result or with a stored token, and two back presses close it.
 */
package com.example.lc_shonghuo_qishou2;

import static com.example.lc_shonghuo_qishou2.TestSupport.click;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.example.lc_shonghuo_qishou2.ui.FenleiActivity;
import com.example.lc_shonghuo_qishou2.ui.GonglueActivity;
import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.MyActivity;
import com.example.lc_shonghuo_qishou2.ui.MyKechengListActivity;
import com.example.lc_shonghuo_qishou2.ui.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home screen's five entries and double back to exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity home;

    @Before
    public void setUp() {
        // Set before building, because with the flag unset MainActivity finishes and starts the
        // consent screen instead, as LaunchTest shows.
        MyApplication.mSharedPreferences.saveIsGuide(true);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        click(home, R.id.main_yxph);
        // next() consumes one launch record and checks its class, so each click is paired with its
        // own next() before the following click.
        assertEquals("推荐课程", next(home, MyKechengListActivity.class).getIntent().getStringExtra("title"));
        click(home, R.id.main_djbs);
        next(home, FenleiActivity.class);
        click(home, R.id.main_yxgl);
        next(home, GonglueActivity.class);
        click(home, R.id.main_zxzx);
        next(home, NewsActivity.class);
    }

    @Test
    public void myNeedsALoginAndOpensTheCentreAfterIt() {
        click(home, R.id.main_wdzx);
        // Without a stored token this entry starts LoginActivity for a result, with request code 1
        // and loginNum "1".
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
        assertEquals("1", login.intent.getStringExtra("loginNum"));
        // The same launch also sits in the plain started-activity list, so it is consumed here to
        // leave that list empty for the checks below.
        shadowOf(home).getNextStartedActivity();

        // A cancelled login opens nothing, while RESULT_OK with loginNum "1" in the data opens
        // MyActivity.
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("loginNum", "1"));
        next(home, MyActivity.class);

        // Once a token is stored the entry skips the login and opens MyActivity straight away.
        MyApplication.mSharedPreferences.saveToken("token");
        click(home, R.id.main_wdzx);
        next(home, MyActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        // Only key-down events reach onKeyDown here. The first press is consumed (true), shows the
        // hint toast and keeps the activity; a second one within the two-second window finishes
        // it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
