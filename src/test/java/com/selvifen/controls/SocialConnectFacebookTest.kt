/*
 * Robolectric test that a cancelled Facebook login reaches SocialCallbacks.onSocialError with code
 * 102. The SDK is given an application id and a client token and initialised before SocialConnect
 * is built. initFacebook then attaches a LoginButton and a bare Fragment. A cancelled login result
 * is fed straight into the callbackManager, and SelvifenSession.end runs after each test.
 */
package com.selvifen.controls

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.widget.LoginButton
import com.selvifen.callbacks.SocialCallbacks
import com.selvifen.testing.SelvifenSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login result reaches the social-login callback under the Facebook code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialConnectFacebookTest {
    @After fun tearDown() = SelvifenSession.end()

    @Test fun cancelledFacebookLoginIsReportedWithTheFacebookCode() {
        val activity = SelvifenSession.track(Robolectric.buildActivity(FragmentActivity::class.java)).setup().get()
        // The application id and client token are set before sdkInitialize, which needs both.
        FacebookSdk.setApplicationId("1234"); FacebookSdk.setClientToken("token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(activity.applicationContext)
        // Only error codes are collected, and the success and disconnect callbacks do nothing, so
        // the list holds just what onSocialError received.
        val errors = mutableListOf<Int>()
        val social = SocialConnect(activity, object : SocialCallbacks {
            override fun onSocialSuccess(type: Int, json: JSONObject?) {}
            override fun onSocialError(message: String?, code: Int) { errors.add(code) }
            override fun onDisconnected(type: Int) {}
        })
        social.initFacebook(LoginButton(activity), Fragment())
        // The SDK's login request code makes the callback manager handle this RESULT_CANCELED as a
        // login result.
        social.callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, Intent())
        // A list with exactly one entry, 102, shows that the cancel is reported once and with that
        // code.
        assertEquals(listOf(102), errors)
    }
}
