package com.selvifen

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.selvifen.base.BottomInAppUpdateDialog
import com.selvifen.common.DeeplinkHandler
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

/** SELV-91: "check for update" on the account page offers the newer version the server published; its button opens the store (the in-app channel does so when Play services are missing). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class InAppUpdateTest : SelvifenPagesTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun noNewerVersion() {
        server.selvifenLatest = null
        server.selvifenUpdateChannel = "google"
    }

    /** The splash's token answer stores the newest version; then the account page's "check for update" link runs. */
    private fun checkForUpdate(): MainActivity {
        SelvifenSession.signedIn("6281200000501")
        val splash = SplashViewModel(app)
        splash.requestToken(app)
        assertTrue(waitFor { AppPreference.getInstance(app).getFromStore("appUpdateMode") != null })
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CHECKAPPUPDATE", null)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun dialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<BottomInAppUpdateDialog>().firstOrNull()

    @Test
    fun `a newer version on the store channel is offered and its button opens the store listing`() {
        server.selvifenLatest = "999.0.0"
        server.selvifenUpdateChannel = "google"
        val main = checkForUpdate()
        val update = dialog(main)!!
        update.requireView().findViewById<View>(R.id.btnPositive).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertTrue(store.dataString, store.dataString!!.startsWith("market://details?id="))
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a newer version on the in-app channel, without Play services, is offered through the store listing`() {
        server.selvifenLatest = "999.0.0"
        server.selvifenUpdateChannel = "inapp"
        val main = checkForUpdate()
        val unavailable = dialog(main)!!
        unavailable.requireView().findViewById<View>(R.id.btnPositive).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertTrue(store.dataString, store.dataString!!.startsWith("market://details?id="))
        assertTrue(main.isFinishing)
    }

    @Test
    fun `without a newer version nothing is offered`() {
        val main = checkForUpdate()
        assertEquals(null, dialog(main))
        main.finish()
    }
}
