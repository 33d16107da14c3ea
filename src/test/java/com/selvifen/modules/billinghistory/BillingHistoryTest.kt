package com.selvifen.modules.billinghistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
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

/** SELV-40: billing history: the postpaid line's invoices (/invoice/getlist) by status tab, and one invoice's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BillingHistoryTest : SelvifenPagesTest() {
    @Test
    fun `the paid tab lists the paid invoices and one opens its details`() {
        val n = "6281200000401"
        server.usage.invoicesOf(n).apply {
            add(SelvifenUsageState.Invoice("INV-10", 150000, "2", "01/10/2026", "20/10/2026"))
            add(SelvifenUsageState.Invoice("INV-11", 175000, "2", "01/11/2026", "20/11/2026"))
            add(SelvifenUsageState.Invoice("INV-12", 90000, "0", "01/12/2026", "20/12/2026"))
        }
        SelvifenSession.signedIn(n, "POSTPAID")
        SelvifenSession.pageEntry("tabs.json", "billinghistory_tabs",
            """[{"icon":"","id":"2","name":"Paid","order":1},{"icon":"","id":"0","name":"Failed","order":2}]""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "BILLINGHISTORY", null)
        val billing = page<BillingHistoryFragment>(main)
        assertTrue(server.requests.toString(), waitFor { billing.childFragmentManager.fragments.any { it is BillingHistoryListFragment && it.isResumed } })
        val paid = billing.childFragmentManager.fragments.filterIsInstance<BillingHistoryListFragment>().first { it.requireArguments().getString("status") == "2" }
        val rows = paid.requireView().findViewById<CustomRecyclerView>(R.id.rvBillingList).rvCustomList!!
        assertTrue(waitFor { rows.adapter?.itemCount == 2 })

        rows.row(0).findViewById<View>(R.id.constraint).performClick() // the newest paid invoice
        val details = page<BillingHistoryDetailsFragment>(main)
        assertEquals("01 Nov 2026", details.requireView().findViewById<TextView>(R.id.tvDate).text.toString())
        main.finish()
    }

    /** The row at [i]. */
    private fun RecyclerView.row(i: Int): View {
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
