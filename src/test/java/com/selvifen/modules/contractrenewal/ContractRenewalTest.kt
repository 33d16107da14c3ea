package com.selvifen.modules.contractrenewal

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.ixranix.bimatri.R
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.emailverfication.EmailVerificationFragment
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-36: contract renewal: stopping the postpaid contract is confirmed by an email OTP (/emailotp/send, /emailotp/validate). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ContractRenewalTest : SelvifenPagesTest() {
    @Test
    fun `stopping the contract is confirmed with the code sent to the email`() {
        val n = "6281200000361"
        SelvifenSession.signedIn(n, "POSTPAID")
        SelvifenSession.pageEntry("popup.json", "stoppostpaidservice", """{"icon":"","title":"Stop postpaid",
            "desc":"Your plan stops when the contract ends","desc2":"",
            "hint":{"desc":"","icon":"","title":""},"negativebuttontitle":"Cancel","positivebuttontitle":"Stop"}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CONTRACTRENEWAL", null)
        page<ContractRenewalFragment>(main).mBinding.tvStopPostPaid.performClick()
        var dialog: BottomCommonDialog? = null
        assertTrue(waitFor { dialog = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull { it.view != null }; dialog != null })
        dialog!!.requireView().findViewById<View>(R.id.btnPositive).performClick()

        val email = page<EmailVerificationFragment>(main).requireView()
        email.findViewById<EditText>(R.id.etEmail).setText("line361@mail.example")
        email.findViewById<CheckBox>(R.id.cbTermsAndConditions).isChecked = true
        email.findViewById<View>(R.id.btnContinue).apply { assertTrue(isEnabled) }.performClick()
        val otp = page<OtpFragment>(main)
        val sent = server.usage.emailOtps.values.single { it.msisdn == n }
        assertEquals("line361@mail.example", sent.email)
        otp.mBinding.etOtpView.setText(sent.code)
        otp.mBinding.btnVerify.performClick()
        assertTrue(server.requests.toString(), waitFor { main.navController?.currentDestination?.id == R.id.navigate_status })
        assertEquals("line361@mail.example", server.usage.contractStops[n])
        main.finish()
    }
}
