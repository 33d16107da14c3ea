/*
 * Checks under Robolectric that the bottom navigation's account entry sends each user to a page
 * that depends on sign-in state. Each test first sets the session, as signed in or as a guest. It
 * then calls tapAccountTab, which fires the menu action, waits for the destination to leave
 * R.id.navigation_my_im3, and returns the id where navigation landed. The test compares that id
 * with the account page or the login page.
 */
package com.selvifen.modules.home

import android.app.Application
import android.view.View
import android.widget.TextView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.modules.games.GamesFragment
import com.selvifen.testing.SelvifenPagesTest
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixranix.bimatri.R
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bottom tabs of the main shell; the account tab is for signed-in lines only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class HomeTabsTest : SelvifenPagesTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns null when the main activity has no nav controller or no current destination, so the
     * equality check fails rather than throws. The wait's result is not checked, so if the
     * destination never moves, the returned id is still R.id.navigation_my_im3 and the assertion
     * fails on that instead.
     */
    private fun tapAccountTab(): Int? {
        val main = SelvifenSession.main()
        main.findViewById<BottomNavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navigation_account, 0)
        waitFor { main.navController?.currentDestination?.id != R.id.navigation_my_im3 }
        return main.navController?.currentDestination?.id
    }

    @Test
    fun `a signed-in line tapping the account tab gets the account page`() {
        SelvifenSession.signedIn("6281200001001")
        assertTrue(tapAccountTab() == R.id.navigation_account)
    }

    @Test
    fun `a guest tapping the account tab is sent to the login page`() {
        SelvifenSession.guest()
        assertTrue(tapAccountTab() == R.id.loginFragment)
    }
}
