/*
 * A Robolectric test of the first login step. It requests a guest token through SplashRepository
 * and stores it as tokenId, then builds LoginActivity, types a number and clicks continue. It
 * expects navigation to the OTP destination and the server to hold an OTP for that exact number
 * string.
 */
package com.selvifen.modules.authentication

import android.view.View
import android.widget.EditText
import com.ixranix.bimatri.R
import androidx.test.core.app.ApplicationProvider
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV login: a number entered on the login screen gets an OTP from the server and the OTP screen opens. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : SelvifenPagesTest() {
    /** The guest session the splash screen opens first (SplashViewModel stores its tokenId). */
    private fun guestSession() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var token: TokenObject? = null
        // Only onSuccess records anything, so a failed request shows up as the wait below timing
        // out.
        SplashRepository().requestToken(context, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { token = aObject as TokenObject }
            override fun onError(aError: APIOnError) {}
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) {}
        })
        assertTrue(SelvifenStandIn.waitFor { token != null })
        // The token is stored before LoginActivity is built, so the activity finds it in the store
        // from the start.
        AppPreference.getInstance(context).addToStore("tokenId", token!!.data!!.tokenId!!)
    }

    @Test
    fun `a number entered on the login screen gets an OTP and opens the OTP screen`() {
        guestSession()
        val activity = SelvifenSession.track(Robolectric.buildActivity(LoginActivity::class.java)).setup().get()
        assertEquals(R.id.loginFragment, activity.mNavController?.currentDestination?.id)
        // The nav host's first child fragment is the login page the activity starts on.
        val login = activity.navHostFragment.childFragmentManager.fragments[0].requireView()
        login.findViewById<EditText>(R.id.etMobileNumber).setText("081234567890")
        login.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor { activity.mNavController?.currentDestination?.id == R.id.verifyOtpFragment })
        // The OTP is looked up by the same string that was typed, leading zero included.
        assertNotNull(SelvifenStandIn.server.lastOtp("081234567890"))
    }
}
