/*
 * Checks consent on launch. With the guide flag unset both home activities finish at once and
 * start YszcActivity. Refusing closes consent without setting the flag; agreeing sets it and opens
 * a home that starts nothing further.
 */
package com.example.lc_shonghuo_qishou2;

import static com.example.lc_shonghuo_qishou2.TestSupport.click;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launch and consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void consentIsAskedUntilAgreedThenHomeOpens() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        YszcActivity consent = next(first, YszcActivity.class);
        // ssss_bty refuses: the consent screen finishes but the flag stays false, so the next
        // launch asks again.
        click(consent, R.id.ssss_bty);
        assertTrue(consent.isFinishing());
        assertFalse(MyApplication.mSharedPreferences.readIsGuide());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        consent = next(again, YszcActivity.class);
        click(consent, R.id.ssss_ty);
        assertTrue(MyApplication.mSharedPreferences.readIsGuide());
        MainActivity home = next(consent, MainActivity.class);
        assertFalse(home.isFinishing());
        assertEquals("首页", home.mtopbar_page.getTitle().toString());
        // No further launch shows the home no longer redirects once the flag is true.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theTabbedHomeAsksForConsentToo() {
        MainDaohangActivity tabs = Robolectric.buildActivity(MainDaohangActivity.class).setup().get();
        assertTrue(tabs.isFinishing());
        next(tabs, YszcActivity.class);
    }
}
