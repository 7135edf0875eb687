/*
 * Checks MainActivity_rn_skip, which on start hands its url extra to an outside app with
 * ACTION_VIEW. Its autoInstallUpdate downloads that file from the local server, shows progress,
 * saves it as updata.apk and starts the package installer on the saved copy.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The url opens outside the app, and autoInstallUpdate downloads it for the installer. */
@RunWith(RobolectricTestRunner.class)
public class RnSkipTest {

    @Test
    public void opensTheUrlOutsideThenDownloadsAndOpensTheInstaller() {
        backend();
        String url = "http://127.0.0.1:8086/files/kecheng.apk";
        MainActivity_rn_skip skip = Robolectric.buildActivity(MainActivity_rn_skip.class,
                new Intent().putExtra("url", url)).setup().get();
        Intent view = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());

        skip.autoInstallUpdate(skip);
        // A one-slot array lets the lambda keep the intent it finds, since a lambda can only use
        // locals that are never reassigned.
        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(skip).getNextStartedActivity()) != null);
        // The progress text must reach 100% once the download is done.
        assertEquals("100%", skip.test_textID.getText().toString());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a content URI from the FileProvider for files/updata.apk, not a file
        // path.
        assertEquals("content://com.example.lc_shonghuo_qishou2.FileProvider/files/updata.apk",
                install[0].getDataString());
        File saved = new File(skip.getFilesDir(), "updata.apk");
        // The saved file must be as long as the one the server reads from stubs/backend/files,
        // which shows the whole download was written.
        assertEquals(new File("stubs/backend/files/kecheng.apk").length(), saved.length());
        // Without the read grant the installer could not open the content URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
