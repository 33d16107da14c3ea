package com.selvifen.modules.byop

import android.os.Bundle
import android.view.View
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Build your own package: the sizes the server offers, the price of the size chosen, then the confirmation or the gift page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ByopTest : SelvifenPagesTest() {
    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun given() {
        // Clearing first leaves exactly this row; the validity test replaces it with its own rows.
        state.byop.clear()
        state.byop.add(SelvifenBuyState.ByopRow("D30", "30", 5, 50, 1000.0, upsell = 10, bonus = "2GB"))
    }

    private fun byop(): Pair<com.selvifen.MainActivity, ByopFragment> {
        SelvifenSession.signedIn("6281234567021")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "BYOP", Bundle())
        val page = SelvifenSession.page<ByopFragment>(main)
        // Buy turns on once the page has loaded its rows and a price; on timeout the message is
        // the request log.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor { page.mBinding.btnBuy.isEnabled })
        return main to page
    }

    private fun confirmation(main: com.selvifen.MainActivity): PurchaseObject {
        val conf = SelvifenSession.page<PaymentConfirmationFragment>(main)
        // The confirmation's arguments carry the purchase under "purchaseDetails"; the assertion
        // fails if it is absent.
        return conf.requireArguments().getParcelable("purchaseDetails")!!
    }

    @Test
    fun `a size chosen on the slider is priced by the server and bought through the confirmation`() {
        val (main, page) = byop()
        // Before any move, the shown quota is the row's lowest size, 5.
        assertEquals("5GB", page.mBinding.tvFinalQuota.text.toString())
        val quota = page.mBinding.graphLayout.quotaSeekbar
        quota.setProgress(20f)
        // setProgress alone only moves the bar; the two callbacks that follow are what the price
        // request below waits on.
        page.onStartTrackingTouch(quota)
        page.onStopTrackingTouch(quota)
        // Buy is checked together with the offerprice request, so Buy being enabled from the
        // initial load does not satisfy the wait on its own.
        assertTrue(SelvifenStandIn.waitFor { SelvifenStandIn.server.requests.any { it.contains("/byopservice/offerprice") } && page.mBinding.btnBuy.isEnabled })
        page.mBinding.btnBuy.performClick()
        val buy = confirmation(main)
        // The code is BYOP-row id-size: D30 with 20 gives BYOP-D30-20, priced 20 × 1000.0 =
        // 20000.0.
        assertEquals("BYOP-D30-20", buy.packCode)
        assertEquals(20000.0, buy.tariff, 0.0)
        assertEquals("20", buy.byopQuota)
        main.finish()
    }

    @Test
    fun `a size only another validity holds moves the validity slider to it and is priced for that validity`() {
        // D30 holds sizes 5–20 and 40–50, and D60 holds 25–35, so a size of 30 fits only D60.
        state.byop.clear()
        state.byop.add(SelvifenBuyState.ByopRow("D30", "30", 5, 20, 1000.0))
        state.byop.add(SelvifenBuyState.ByopRow("D30", "30", 40, 50, 1000.0))
        state.byop.add(SelvifenBuyState.ByopRow("D60", "60", 25, 35, 1500.0))
        val (main, page) = byop()
        val quota = page.mBinding.graphLayout.quotaSeekbar
        quota.setProgress(30f)
        page.onStartTrackingTouch(quota)
        page.onStopTrackingTouch(quota)
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor { page.mBinding.btnBuy.isEnabled })
        page.mBinding.btnBuy.performClick()
        val buy = confirmation(main)
        // Because 30 falls only in D60's range, the purchase switches to that validity and its
        // code becomes BYOP-D60-30.
        assertEquals("BYOP-D60-30", buy.packCode)
        main.finish()
    }

    @Test
    fun `the gift card sends the size to the gift page, whose recipient gets it at the confirmation`() {
        val (main, page) = byop()
        assertEquals(View.VISIBLE, page.mBinding.cvSendGift.visibility)
        page.mBinding.cvSendGift.performClick()
        val gift = SelvifenSession.page<ByopSendGiftFragment>(main)
        // The local number 089512345678 reaches the confirmation as 6289512345678: the leading 0
        // is replaced by 62.
        gift.mBinding.rnMobileNumber.setContactNumber("089512345678", "Ani")
        gift.mBinding.btnBuy.performClick()
        val buy = confirmation(main)
        assertEquals("gift", buy.transType)
        // The slider was never moved, so the gift carries the initial size 5 under transType
        // "gift".
        assertEquals("BYOP-D30-5", buy.packCode)
        assertEquals("6289512345678", buy.toMSISDN)
        assertEquals("5", buy.byopQuota)
        main.finish()
    }
}
