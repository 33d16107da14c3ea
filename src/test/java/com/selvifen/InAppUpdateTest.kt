package com.selvifen

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixranix.bimatri.R
import com.selvifen.base.BottomInAppUpdateDialog
import com.selvifen.base.DummyResponse
import com.selvifen.common.DeeplinkHandler
import com.selvifen.inappupdate.State
import com.selvifen.inappupdate.UpdateManager
import com.selvifen.modules.splash.viewmodel.SplashViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On the account page, "check for update" offers the newer version the server published; its button opens the store (the in-app channel does so when Play services are missing). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class InAppUpdateTest : SelvifenPagesTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun noNewerVersion() {
        server.selvifenLatest = null
        server.selvifenUpdateChannel = "google"
    }

    /** With [channel], the server publishes a newer version on it; the splash's token answer stores the newest version; then the account page's "check for update" link runs. */
    private fun checkForUpdate(channel: String? = null): MainActivity {
        channel?.let { server.selvifenLatest = "999.0.0"; server.selvifenUpdateChannel = it }
        SelvifenSession.signedIn("6281200000501")
        val splash = SplashViewModel(app)
        splash.requestToken(app)
        // this request's answer is stored: an answer still in flight from an earlier test's start stores its own version and channel too
        assertTrue(waitFor { splash.mTokenObject != null })
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CHECKAPPUPDATE", null)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun dialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<BottomInAppUpdateDialog>().firstOrNull()

    /** The offered dialog's button opens the store listing and closes the app. */
    private fun buttonOpensStore(main: MainActivity) {
        dialog(main)!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertTrue(store.dataString, store.dataString!!.startsWith("market://details?id="))
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a newer version on the store channel is offered and its button opens the store listing`() = buttonOpensStore(checkForUpdate("google"))

    @Test
    fun `a newer version on the in-app channel, without Play services, is offered through the store listing`() = buttonOpensStore(checkForUpdate("inapp"))

    /** A failed download offers to download again; the bundled texts name the failed prompt's buttons positiveButtonTitle and negativeButtonTitle. */
    @Test
    fun `a failed download offers to download again with the bundled button texts`() {
        val kept = DummyResponse.confirmation
        DummyResponse.confirmation = """{"showpopup":"true","failed":{"icon":"","desc":"Check your connection and download again.",""" +
            """"title":"Download update failed!","positiveButtonTitle":"Re-download","negativeButtonTitle":"Cancel"},"showinterval":"3"}"""
        try {
            SelvifenSession.signedIn("6281200000502")
            val main = SelvifenSession.main()
            InAppUpdate(main).onStateUpdate(State.FAILED)
            shadowOf(Looper.getMainLooper()).idle()
            val view = dialog(main)!!.requireView()
            assertEquals("Re-download", view.findViewById<TextView>(R.id.btnPositive).text.toString())
            assertEquals("Cancel", view.findViewById<TextView>(R.id.btnNegative).text.toString())
            main.finish()
        } finally {
            DummyResponse.confirmation = kept
        }
    }

    /** Re-download on the failed prompt starts the update again: Play's update confirmation opens. */
    @Test
    fun `re-download after a failed download starts the update again`() {
        SelvifenSession.signedIn("6281200000503")
        val main = SelvifenSession.main()
        val play = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        val update = InAppUpdate(main)
        update.create(main, main.activityResultRegistry.register("update", ActivityResultContracts.StartIntentSenderForResult()) {})
        val manager = UpdateManager.builder(main)!!
        val playField = UpdateManager::class.java.getDeclaredField("mAppUpdateManager").apply { isAccessible = true }
        playField.set(manager, play)
        try {
            update.onStateUpdate(State.FAILED)
            shadowOf(Looper.getMainLooper()).idle()
            dialog(main)!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(play.isConfirmationDialogVisible)
        } finally {
            playField.set(manager, null)
            manager.setActivityResultHandler(null)
            main.finish()
        }
    }

    @Test
    fun `a newer version stored before any screen is up is reported, and offered once the account page checks`() {
        AppPreference.getInstance(app).apply { addToStore("inAppVersion", "999.0.0"); addToStore("appUpdateMode", "google") }
        assertTrue(InAppUpdate(app).checkAppVersionUpdate(app, null)) // no screen to show it on yet
        buttonOpensStore(checkForUpdate("google"))
    }

    @Test
    fun `without a newer version nothing is offered`() {
        val main = checkForUpdate()
        assertEquals(null, dialog(main))
        main.finish()
    }
}
