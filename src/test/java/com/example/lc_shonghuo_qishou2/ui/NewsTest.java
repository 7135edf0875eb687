/*
 * Exercises the news list, both as NewsActivity and as the second tab of MainDaohangActivity,
 * against the local server, which serves news in pages of five along with a maxPage count. pull()
 * starts a load-more or a refresh on the SmartRefreshLayout and runs the main looper past its
 * delays. await() then waits for the reply to reach the adapter. Rows open MainActivity_web_skip
 * with the news page URL, and a download in that page asks for storage permission before handing
 * the file URL to MainActivity_rn_skip. Tests that stop the server to force a failed load restart
 * it in a finally block, so later steps and tests still have one.
 */
package com.example.lc_shonghuo_qishou2.ui;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.backend;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static com.example.lc_shonghuo_qishou2.TestSupport.row;
import static com.example.lc_shonghuo_qishou2.TestSupport.settle;
import static com.example.lc_shonghuo_qishou2.TestSupport.stopBackend;
import static com.example.lc_shonghuo_qishou2.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.MainDaohangActivity;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.MainActivity_rn_skip;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.MainActivity_web_skip;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The paged news list (activity and tab) and the in-app web page with downloads. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        backend();
        // Stored before any activity is built, so each screen starts with it already set.
        MyApplication.mSharedPreferences.saveIsGuide(true);
    }

    /**
     * up true pulls to load more and false pulls to refresh. Both calls return false when the
     * layout will not start, which assertTrue turns into a failure. The three seconds of looper
     * time let the layout's delayed steps run.
     */
    private static void pull(SmartRefreshLayout layout, boolean up) {
        assertTrue(up ? layout.autoLoadMore() : layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void pagesAppendUntilTheLastAndRefreshStartsOver() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(() -> news.mNewsList.getAdapter().getItemCount() == 5);
        assertEquals("冬季健身如何热身更有效", text(row(news.mNewsList, 0), R.id.list_title));

        pull(news.refreshLayout, true);
        await(() -> news.mNewsList.getAdapter().getItemCount() == 10);
        assertEquals(2, news.pageNum);
        // The third page holds only two rows: with twelve items the server reports maxPage (12 + 5
        // - 1) / 5 = 3, so this is the last page.
        pull(news.refreshLayout, true);
        await(() -> news.mNewsList.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Once the last page has loaded, the layout no longer starts a load-more, so autoLoadMore
        // gives false.
        assertFalse("the last page ends loading", news.refreshLayout.autoLoadMore());

        pull(news.refreshLayout, false);
        // A refresh goes back to page 1 and replaces the rows instead of appending to them.
        await(() -> news.mNewsList.getAdapter().getItemCount() == 5 && news.pageNum == 1);
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextPullAsksForTheSamePage() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(() -> news.mNewsList.getAdapter().getItemCount() == 5);
        stopBackend();
        try {
            pull(news.refreshLayout, true);
            // With the server gone the request fails and pageNum must stay at 1, so the failed
            // page is not skipped.
            await(() -> news.pageNum == 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The layout must return to idle rather than stay in its loading state.
            assertEquals(RefreshState.None, news.refreshLayout.getState());
        } finally {
            // Restarts the server even if an assertion above fails, so later steps and tests can
            // reach it.
            backend();
        }
        pull(news.refreshLayout, true);
        await(() -> news.mNewsList.getAdapter().getItemCount() == 10);
        // Row 5 is the first item of page 2, which shows the retry asked for page 2 again.
        assertEquals("瑜伽对睡眠的帮助", text(row(news.mNewsList, 5), R.id.list_title));
    }

    @Test
    public void aRowOpensItsPageInTheWebPage() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(() -> news.mNewsList.getAdapter().getItemCount() == 5);
        row(news.mNewsList, 1).performClick();
        MainActivity_web_skip web = next(news, MainActivity_web_skip.class);
        assertEquals("http://127.0.0.1:8086/news/2.html", web.getIntent().getStringExtra("url"));
        WebView inner = (WebView) web.MdataInfo.getView();
        // The web page must actually load that URL in its WebView, not just receive it.
        assertEquals("http://127.0.0.1:8086/news/2.html", shadowOf(inner).getLastLoadedUrl());
    }

    @Test
    public void theNewsTabLoadsAndOpensRows() {
        // The controller is kept so the home screen can later be paused and resumed.
        ActivityController<MainDaohangActivity> controller = Robolectric.buildActivity(MainDaohangActivity.class).setup();
        MainDaohangActivity home = controller.get();
        home.navigation.setCurrentTab(1);
        // Runs the pending tab switch so the news list exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.mNewsList);
        await(() -> list.getAdapter().getItemCount() == 5);
        row(list, 0).performClick();
        MainActivity_web_skip web = next(home, MainActivity_web_skip.class);
        assertEquals("http://127.0.0.1:8086/news/1.html", web.getIntent().getStringExtra("url"));

        // Leaving and coming back must empty the list and load page 1 again.
        controller.pause().resume();
        assertNull("rows of the emptied list are not kept", list.findViewHolderForAdapterPosition(0));
        settle();
        // Five rows, not ten: the reload replaces what was shown before instead of adding to it.
        assertEquals("coming back shows page 1 once", 5, list.getAdapter().getItemCount());

        SmartRefreshLayout layout = home.findViewById(R.id.refreshLayout);
        stopBackend();
        try {
            // Without the server the tab's refresh fails and must still end, as on NewsActivity.
            pull(layout, false);
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("a failed refresh ends", RefreshState.None, layout.getState());
        } finally {
            backend();
        }
    }

    @Test
    public void aDownloadAsksForStorageAndARefusalIsToldOrItGoesOn() {
        MainActivity_web_skip web = Robolectric.buildActivity(MainActivity_web_skip.class,
                new android.content.Intent().putExtra("url", "http://127.0.0.1:8086/news/1.html")).setup().get();
        android.webkit.DownloadListener download = shadowOf((WebView) web.MdataInfo.getView()).getDownloadListener();
        // A download from the page does not start at once: it first asks for storage permission
        // with request code 1.
        download.onDownloadStart("http://127.0.0.1:8086/files/kecheng.apk", "", "", "application/vnd.android.package-archive", 216);
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertEquals(1, shadowOf(web).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, so both results report a refusal and the page
        // must name the refused permission.
        web.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已拒绝WRITE_EXTERNAL_STORAGE"));

        // With both permissions granted up front, the same download goes straight to
        // MainActivity_rn_skip with the file URL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.onDownloadStart("http://127.0.0.1:8086/files/kecheng.apk", "", "", "application/vnd.android.package-archive", 216);
        assertEquals("http://127.0.0.1:8086/files/kecheng.apk",
                next(web, MainActivity_rn_skip.class).getIntent().getStringExtra("url"));
    }
}
