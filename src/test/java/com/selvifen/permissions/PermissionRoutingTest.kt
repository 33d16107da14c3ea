/*
 * Opens the permission activity with its one location permission already granted, clicks the allow
 * button until the page starts something, and checks where it routes. The page goes to the main
 * shell when the newUser extra is "false", and to the login activity with viewType 1 when it is
 * "true".
 */
package com.selvifen.permissions

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After the permission pages the application routes a signed-in user to the main shell, a new one to the profile page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PermissionRoutingTest : SelvifenPagesTest() {
    companion object {
        /**
         * A single permission entry, for android, sits under "en", and "id" is left empty.
         */
        const val CONFIG = "{\"permission\":{\"en\":[{\"headerTitle\":\"Permissions\",\"icon\":\"\",\"image\":0,\"title\":\"Location\"," +
            "\"title_below\":\"\",\"desc\":\"Find outlets near you\",\"buttonTitle\":\"Allow\",\"order\":1,\"os\":\"android\",\"url\":\"permission_location\"}],\"id\":[]}}"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Opens the permission page as the onboarding does and allows the one permission it asks for. */
    private fun allow(newUser: String): Intent {
        SelvifenSession.signedIn("6281200000401")
        SelvifenSession.pages("appconfig.json" to CONFIG)
        // Granting the permission first means Robolectric reports it as held when the page checks
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = SelvifenSession.track(Robolectric.buildActivity(PermissionActivity::class.java,
            Intent(app, PermissionActivity::class.java).putExtra("clientId", true).putExtra("newUser", newUser))).setup().get()
        val allow = page.findViewById<View>(R.id.btnAllowPermission)
        // the button does nothing until the permission list has come from the page zip
        assertTrue(waitFor { allow.performClick(); shadowOf(app).peekNextStartedActivity() != null })
        assertTrue(waitFor { page.isFinishing })
        // The intent the page started is taken off the queue and returned for the test to check.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `a signed-in user who allows the permissions goes to the main shell`() {
        assertEquals(MainActivity::class.java.name, allow("false").component?.className)
    }

    @Test
    fun `a new user who allows the permissions goes on to the profile page of the login screen`() {
        val next = allow("true")
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("viewType", -1))
    }
}
