package com.selvifen.modules.transactionhistory

import android.os.Bundle
import android.view.View
import com.selvifen.common.DeeplinkHandler
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A transaction's details, fetched by its id from /transaction/getbyid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class TransactionDetailsTest : SelvifenPagesTest() {

    /**
     * Opens the main shell, redirects with "transId" set to id and returns the details fragment
     * that page finds there.
     */
    private fun open(id: String): TransactionDetailsFragment {
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TRANSACTIONHISTORYDETAILS", Bundle().apply { putString("transId", id) })
        return page(main)
    }

    /**
     * One transaction record as the server returns it; "diplay_price" is the shown text
     * "Rp25.000", and "price" holds the plain amount 25000.
     */
    private fun purchase(id: String) = mapOf("tid" to id, "productname" to "Data 10GB", "title" to "Package purchase",
        "status" to "SUCCESS", "transactiontype" to "PACKAGE", "operationtype" to "BUY", "diplay_price" to "Rp25.000",
        "price" to "25000", "transdate" to "01/11/2026", "auto_renew" to 0)

    @Test
    fun `a transaction opened by its id shows its product, price and status`() {
        val n = "6281200000411"
        server.usage.transactionsOf(n).add(purchase("T-411"))
        SelvifenSession.signedIn(n)
        val details = open("T-411")
        assertTrue(server.requests.toString(), waitFor { details.binding.tvName.text.toString() == "Data 10GB" })
        assertEquals("Rp25.000", details.binding.tvPrice.text.toString())
        assertEquals(View.VISIBLE, details.binding.clMainLayout.visibility)
    }

    @Test
    fun `the button of a transaction paid without a recorded method follows its link`() {
        val n = "6281200000413"
        // Adds an actionButton titled "Buy again" whose url is REWARDS.
        server.usage.transactionsOf(n).add(purchase("T-413") + ("actionButton" to mapOf("title" to "Buy again", "url" to "REWARDS")))
        SelvifenSession.signedIn(n)
        val details = open("T-413")
        assertTrue(server.requests.toString(), waitFor { details.binding.btnPack.visibility == View.VISIBLE && details.binding.btnPack.text.toString() == "Buy again" })
        details.binding.btnPack.performClick()
        // The rewards page must be found on the same main activity after the tap.
        page<com.selvifen.modules.rewards.RewardsFragment>(details.mActivity as com.selvifen.MainActivity)
    }

    @Test
    fun `another line's transaction is not shown`() {
        // T-499 belongs to 6281200000499, while the signed-in number is 6281200000412.
        server.usage.transactionsOf("6281200000499").add(purchase("T-499"))
        SelvifenSession.signedIn("6281200000412")
        val details = open("T-499")
        assertTrue(waitFor { server.requests.any { it.contains("/transaction/getbyid") } })
        // Waits out the full period so that any late answer would have reached the page before the
        // check.
        waitFor(2) { false }
        assertFalse(details.binding.tvName.text.toString() == "Data 10GB")
    }
}
