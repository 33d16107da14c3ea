package com.selvifen.modules.transferbalance

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.StandInServer
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Transfer balance: amount and receiver, confirmation (/transfer/init), OTP (/transfer/validateotp, /transfer/commit); a wrong code is refused on the OTP page; the limits read minimum first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class TransferBalanceTest : SelvifenPagesTest() {

    @Test
    fun `a transfer confirmed with the OTP moves the amount to the receiver and the fee off the sender`() {
        val n = "6281200000331"
        val to = "6289512000332"
        SelvifenSession.signedIn(n)
        server.users[n]!!.balance = 100000
        server.users[to] = StandInServer.User(to, "C-$to")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TRANSFERBALANCE", null)
        val transfer = page<TransferBalanceFragment>(main).requireView()
        // the limits' answer is in (its min and max shown): a typed amount is checked against them as it is typed, not after
        assertTrue(server.requests.toString(), waitFor {
            transfer.findViewById<TextView>(R.id.tvPrice).text.contains("100") && transfer.findViewById<TextView>(R.id.tvMinMax).text.isNotEmpty()
        })
        // the limits read minimum (5,000) first, then the maximum (1,000,000)
        assertEquals(listOf("5000", "1000000"), Regex("[\\d.,]+").findAll(transfer.findViewById<TextView>(R.id.tvMinMax).text)
            .map { it.value.filter(Char::isDigit) }.filter { it.isNotEmpty() }.toList())
        transfer.findViewById<RecipientNumberWidget>(R.id.rnMobileNumber).getBinding().etMobile.setText("089512000332")
        transfer.findViewById<EditText>(R.id.etEnterAmount).setText("25000")
        val pay = transfer.findViewById<View>(R.id.cbPayNow)
        assertTrue(waitFor { pay.isEnabled })
        pay.performClick()

        page<BalanceConfirmationFragment>(main).requireView().findViewById<View>(R.id.cbTransferNow).performClick()
        val otp = page<OtpFragment>(main)
        // a wrong code is refused on the page, and Verify takes the next one
        otp.mBinding.etOtpView.setText(if (server.lastOtp(n) == "111111") "222222" else "111111")
        otp.mBinding.btnVerify.performClick()
        assertTrue(waitFor { "Wrong OTP" in BuyJourney.texts(otp.requireView()) && otp.mBinding.btnVerify.isEnabled })
        otp.mBinding.etOtpView.setText(server.lastOtp(n))
        otp.mBinding.btnVerify.performClick()
        assertTrue(server.requests.toString(), waitFor { server.users[to]!!.balance == 25000L })
        assertEquals(100000L - 25000 - 1000, server.users[n]!!.balance)
        assertTrue(waitFor { main.navController?.currentDestination?.id == R.id.navigate_status })
        main.finish()
    }
}
