/*
 * Stores defaultPage as ACCOUNT and builds MainActivity directly with Robolectric. It then checks
 * the account tab three ways: the nav controller's current destination, the resumed primary
 * fragment of the NavHostFragment, and the bottom bar's selected item.
 */
package com.selvifen.modules.account

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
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
import org.robolectric.annotation.Config

/** With the account page as the user's default page, the main shell opens on the account tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AccountTabTest : SelvifenPagesTest() {
    @Test
    fun `the default page ACCOUNT opens the main shell on the account tab`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The preference is written before the activity is built, so the start-up path reads it.
        AppPreference.getInstance(app).addToStore("defaultPage", "ACCOUNT")
        val main = SelvifenSession.track(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        assertTrue(SelvifenStandIn.waitFor { main.navController?.currentDestination?.id == R.id.navigation_account })
        // The NavHostFragment sits one level down, so the child fragments of every top-level
        // fragment are searched.
        val host = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>().first()
        val page = host.childFragmentManager.primaryNavigationFragment
        // page.toString() is the failure message, naming whichever fragment is primary instead.
        assertTrue(page.toString(), page is AccountFragment && page.isResumed)
        assertEquals(R.id.navigation_account,
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }
}
