package com.selvifen.modules.postpaidusage

import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.billinghistory.BillingHistoryFragment
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Postpaid usage: the unpaid bill, its alert card and the credit left from the dashboard, and the way to the billing history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PostPaidUsageTest : SelvifenPagesTest() {

    @Test
    fun `the unpaid bill and the credit left show, and billing history opens from there`() {
        val n = "6281200000391"
        // One unpaid invoice of 125000 for the line; the bill value is matched below only on its
        // "125" digits, so the check holds whatever thousands format the page uses.
        server.usage.invoicesOf(n).add(SelvifenUsageState.Invoice("INV-20", 125000, "1", "01/12/2026", "20/12/2026"))
        SelvifenSession.signedIn(n, "POSTPAID")
        val main = SelvifenSession.main()
        main.mSharedViewModel.getDashBoard(main, "")
        // The dashboard data must be present before the page opens, or the alert card has nothing
        // to show.
        assertTrue(waitFor { main.mSharedViewModel.dashBoardData != null })
        DeeplinkHandler.redirectToPage(main, "POSTPAID_USAGE", null)
        val usage = page<PostPaidUsageDetailsFragment>(main).requireView()
        assertTrue(waitFor { usage.findViewById<TextView>(R.id.tvValue).text.contains("125") })
        // Read at once, not awaited: the credit left, with 375 in it, is expected to be on screen
        // by the time the bill value has arrived.
        assertTrue(usage.findViewById<TextView>(R.id.tvCreditPrice).text.contains("375"))
        val card = usage.findViewById<android.view.View>(R.id.cccMain) // the dashboard's alert of the unpaid bill
        assertTrue(waitFor { card.visibility == android.view.View.VISIBLE })

        // Obtaining the billing history page right after the tap is the only check that the tap
        // navigated.
        usage.findViewById<android.view.View>(R.id.clBillingHistory).performClick()
        page<BillingHistoryFragment>(main)
        // Finishing the activity closes the shell this test opened through the session helper.
        main.finish()
    }
}
