package renvaro.sdk.lib

import android.app.Application
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.model.request.pin.PinInitiateRequest
import renvaro.sdk.lib.model.request.pin.VerificationOTPRequest
import renvaro.sdk.lib.ui.activity.otp.OTPVerificationActivity
import renvaro.sdk.lib.ui.activity.pin.PinUpdateActivity
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank

/** PIN reset by OTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinResetTest {
    private lateinit var server: StandInServer
    @After fun stop() = RenvaroTestEnv.stop(server)

    @Test fun onlyTheOtpTheServerSentOpensThePinUpdate() {
        server = RenvaroTestEnv.start()
        // The same token goes to the server and to the SDK side, so both hold CT1 before any OTP
        // call is made.
        server.renvaro.clientTokens.add("CT1"); AuthExtensionDatabank.clientToken = "CT1"
        val screen = RenvaroTestEnv.track(Robolectric.buildActivity(OTPVerificationActivity::class.java)).setup().get()
        val wallet = server.renvaro.wallet(RenvaroTestEnv.PHONE)
        screen.pinPresenter.requestOTP(screen, PinInitiateRequest("t1"), RenvaroTestEnv.PHONE)
        RenvaroTestEnv.idleUntil { wallet.otp != null }

        screen.presenter.validationOTP(screen, VerificationOTPRequest().apply { otp.otp = "000000"; otp.type = "PIN" }, RenvaroTestEnv.PHONE)
        // The condition never holds, so this only waits out the bound; that gives any reply to the
        // wrong code time to arrive before the test checks that nothing was started.
        RenvaroTestEnv.idleUntil(1000) { false }
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.presenter.validationOTP(screen, VerificationOTPRequest().apply { otp.otp = wallet.otp }, RenvaroTestEnv.PHONE)
        var next: android.content.Intent? = null
        RenvaroTestEnv.idleUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(PinUpdateActivity::class.java.name, next!!.component?.className)
    }
}
