/*
 * Robolectric tests of the app's launch and its page zip. The first two tests mark onboarding and
 * permissions as shown, build a SplashActivity tracked by SelvifenSession, wait with waitFor(20)
 * for the next started activity and check that it is MainActivity and that the splash is
 * finishing. The second test points the shared "zipDownload" setting at a path the download fails
 * on, then restores it before tapping the popup's OK so the retry succeeds, and restores it again
 * in finally. The third test runs UnZip directly on a zip built in the test.
 */
package com.selvifen.modules.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.dialogs.InaccessibleDialog
import com.selvifen.dynamicasset.UnZip
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The launcher gets a session from the stand-in server, loads the page zip and starts the main shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SplashStartTest : SelvifenPagesTest() {
    @Test
    fun `a guest past onboarding and permissions gets a session and the page zip, then the main shell opens`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both flags are set so the launch goes on to the session and zip.
        AppPreference.getInstance(app).apply {
            addBooleanToStore("isOnBoardingShown", true)
            addBooleanToStore("isPermissionShown", true)
        }
        val splash = SelvifenSession.track(Robolectric.buildActivity(SplashActivity::class.java)).setup().get()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can read it
        // afterwards.
        val started = SelvifenStandIn.waitFor(20) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(SelvifenStandIn.server.requests.toString(), started)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        // The page zip was requested from its usual path.
        assertTrue(SelvifenStandIn.server.requests.any { it.contains("/appinit/download/v1") })
    }

    @Test
    fun `a page zip that fails to download shows the inaccessible popup, and its OK loads the zip and opens the main shell`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreference.getInstance(app).apply {
            addBooleanToStore("isOnBoardingShown", true)
            addBooleanToStore("isPermissionShown", true)
        }
        // AppSettings.getInstance() returns shared settings, so any change here must be undone for
        // later tests; the finally block does that.
        val settings = com.selvifen.network.common.AppSettings.getInstance().properties
        val zip = settings.getProperty("zipDownload")
        // Swapping "/appinit/download/v1" for "/appinit/download/gone" makes the zip download
        // fail.
        settings.setProperty("zipDownload", zip.replace("/appinit/download/v1", "/appinit/download/gone"))
        try {
            val splash = SelvifenSession.track(Robolectric.buildActivity(SplashActivity::class.java)).setup().get()
            var popup: InaccessibleDialog? = null
            assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(20) {
                // The dialog found is kept in popup from inside the wait, and only one whose view
                // exists counts.
                popup = splash.supportFragmentManager.fragments.filterIsInstance<InaccessibleDialog>().firstOrNull { it.view != null }
                popup != null
            })
            assertTrue(SelvifenStandIn.server.requests.any { it.contains("/appinit/download/gone") })
            // Restored before OK, so the load that OK starts uses the working path.
            settings.setProperty("zipDownload", zip)
            popup!!.requireView().findViewById<android.view.View>(R.id.btnPositive)!!.performClick()
            assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(20) { shadowOf(app).peekNextStartedActivity() != null })
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            assertTrue(splash.isFinishing)
        } finally {
            // Runs even when an assertion above fails.
            settings.setProperty("zipDownload", zip)
        }
    }

    @Test
    @Config(application = Application::class) // no activity: IOHApplication's receiver would outlive the test without one
    fun `a page zip that lists its folder as an entry is extracted whole`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built by hand with an explicit directory entry "appinit/" written before the file inside
        // it.
        val zip = File(app.cacheDir, "appinit.zip")
        ZipOutputStream(zip.outputStream()).use { z ->
            z.putNextEntry(ZipEntry("appinit/")); z.closeEntry()
            z.putNextEntry(ZipEntry("appinit/home.json")); z.write("{}".toByteArray()); z.closeEntry()
        }
        val out = File(app.filesDir, "assets/unzipped")
        // run() returns the top folder's name, "appinit".
        assertEquals("appinit", UnZip(zip, out.absolutePath).run())
        // The file under the directory entry is extracted with its content.
        assertEquals("{}", File(out, "appinit/home.json").readText())
    }
}
