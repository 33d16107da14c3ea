/*
 * Checks that a signed-in prepaid line reaches the home tab and that the tab shows the balance the
 * dashboard call returns. The signedIn helper gets a real token from the test server through
 * SplashRepository and binds that token's session to the line. It then records the line on the
 * server and writes the token and user type into AppPreference, so MainActivity starts as if a
 * login had already happened. The test builds MainActivity and polls until the balance view has
 * text.
 */
package com.selvifen.modules.myim3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixranix.standin.StandInServer
import com.selvifen.MainActivity
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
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

/** SELV home tab: a signed-in prepaid line opens the main shell and its home tab shows the balance the server reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class MyIm3FragmentTest : SelvifenPagesTest() {
    /** A session the server knows as signed in for [msisdn] (what the OTP login leaves behind). */
    private fun signedIn(msisdn: String, balance: Long) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var token: TokenObject? = null
        // The callback sets token on success; the other callbacks do nothing, so on failure the
        // wait below times out.
        SplashRepository().requestToken(context, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { token = aObject as TokenObject }
            override fun onError(aError: APIOnError) {}
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) {}
        })
        // requestToken answers asynchronously, so the test waits until the callback has set token.
        assertTrue(SelvifenStandIn.waitFor { token != null })
        val tokenId = token!!.data!!.tokenId!!
        val server = SelvifenStandIn.server
        // The user's balance and login count are set on the server before the app asks for its
        // dashboard.
        server.users[msisdn] = StandInServer.User(msisdn, "C-$msisdn").apply { this.balance = balance; logins = 2 }
        // Ties the server-side session for this token to the line, so later calls made with the
        // token are answered for this msisdn.
        server.sessions[tokenId]!!.msisdn = msisdn
        // Stores the same token, user type and msisdn in the app's preferences; the flag set to
        // false is the one named for the prepaid intro.
        AppPreference.getInstance(context).apply {
            addToStore("tokenId", tokenId)
            addToStore("userType", "PREPAID")
            addToStore("msisdn", msisdn)
            addBooleanToStore("showmyim3introPREPAID", false)
        }
    }

    @Test
    fun `the home tab of a signed-in prepaid line shows its balance from the dashboard`() {
        signedIn("6281234567890", 25000)
        val activity = SelvifenSession.track(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        // Waits up to 20 instead of the default, because the home tab needs the dashboard response
        // before the balance is filled.
        val shown = SelvifenStandIn.waitFor(20) {
            // The cast throws while another fragment is visible, or binding access throws before
            // the view exists; runCatching turns both into false so polling continues.
            runCatching { (activity.visibleFragment as MyIm3Fragment).mBinding.cbBalance.binding.tvPrice.text.isNotEmpty() }
                .getOrDefault(false)
        }
        assertTrue(SelvifenStandIn.server.requests.toString(), shown)
        val home = activity.visibleFragment as MyIm3Fragment
        assertTrue(SelvifenStandIn.server.requests.any { it.contains("/dashboard/get/v4") })
        // Removes every non-digit, so a formatted amount such as a currency prefix with grouping
        // separators still compares as 25000.
        assertEquals("25000", home.mBinding.cbBalance.binding.tvPrice.text.toString().replace(Regex("[^0-9]"), ""))
    }
}
