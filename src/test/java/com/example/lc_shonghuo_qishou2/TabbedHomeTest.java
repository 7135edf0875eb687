package com.example.lc_shonghuo_qishou2;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.call;
import static com.example.lc_shonghuo_qishou2.TestSupport.find;
import static com.example.lc_shonghuo_qishou2.TestSupport.loggedIn;
import static com.example.lc_shonghuo_qishou2.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.ZujiActivity;
import com.example.lc_shonghuo_qishou2.ui.fragment.MyFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.NewsFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.ShouyeFragment;
import com.example.lc_shonghuo_qishou2.ui.fragment.YuyueFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

/** The tabbed home, its login gate, and the my tab. */
@RunWith(RobolectricTestRunner.class)
public class TabbedHomeTest {

    private MainDaohangActivity home;

    @Before
    public void setUp() {
        MyApplication.mSharedPreferences.saveIsGuide(true);
        home = Robolectric.buildActivity(MainDaohangActivity.class).setup().get();
        // Idling lets the first fragment transaction commit, so shown() sees the start tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String tab) {
        find(home.getWindow().getDecorView(), tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab fragment shown (Glide adds fragments of its own). */
    private Class<?> shown() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Tab fragments are told apart from Glide's by sharing MyFragment's package; the first
            // one found in the manager's list is returned.
            if (fragment.getClass().getPackage() == MyFragment.class.getPackage()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void protectedTabsWaitForALoginThenOpen() {
        assertEquals(ShouyeFragment.class, shown());
        tap("新闻");
        assertEquals(NewsFragment.class, shown());
        tap("预约");
        assertEquals("back to the last open tab", NewsFragment.class, shown());
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("2", login.intent.getStringExtra("loginNum"));

        // The login and the backend call with tycId 1 are made before the result is delivered, so
        // the list the tab loads afterwards already holds one row.
        loggedIn("小周");
        call("/bvxnfhgf/zbvvvzc", Collections.singletonMap("tycId", "1"));
        // The reply carries the same loginNum "2" as the request.
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("loginNum", "2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YuyueFragment.class, shown());
        RecyclerView bookings = home.findViewById(R.id.mKechengList);
        // The list fills from an asynchronous request, so await keeps running the looper until the
        // row arrives, for ten seconds at most.
        await(() -> bookings.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(bookings, 0).findViewById(R.id.list_jieshu).getVisibility());
        tap("我的");
        assertEquals(MyFragment.class, shown());
    }

    @Test
    public void theMyTabOpensItsRowsAndLogsOut() {
        loggedIn("小吴");
        tap("我的");
        // Row taps go through find(), which climbs from the matching text to its nearest clickable
        // parent.
        tap("我的足迹");
        assertEquals(ZujiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tap("清理缓存");
        // Clearing stores an empty JSON array rather than removing the key.
        assertEquals("[]", MyApplication.mSharedPreferences.readWodeZuji());
        // The looper clock is moved two seconds on before the second tap, which is timed in
        // wall-clock nanoseconds and must take less than one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long start = System.nanoTime();
        tap("清理缓存");
        assertTrue("clearing does not hold the main thread", System.nanoTime() - start < 1000000000L);

        // Logging out returns to the start tab, empties the token and user name, and starts
        // LoginActivity with loginNum "3".
        tap("退出登录");
        assertEquals(ShouyeFragment.class, shown());
        assertEquals("", MyApplication.mSharedPreferences.readToken());
        assertEquals("", MyApplication.mSharedPreferences.readUserName());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertNotNull(login);
        assertEquals("3", login.getStringExtra("loginNum"));
    }
}
