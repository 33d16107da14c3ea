/*
 * Checks the billing history page of a signed-in postpaid line whose invoices are seeded on the
 * server. open seeds three invoices and the page's two tabs, signs the line in and deep-links to
 * the page. rows then waits for the list page of one status tab. Tab ids double as invoice status
 * codes, 2 for Paid and 0 for Failed, and rows finds each tab's page through its status argument.
 */
package com.selvifen.modules.billinghistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.MainActivity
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

/** Billing history: the postpaid line's invoices (/invoice/getlist) by status tab, and one invoice's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BillingHistoryTest : SelvifenPagesTest() {
    @Test
    fun `the paid tab lists the paid invoices and one opens its details`() {
        // open seeds two status-2 invoices and one status-0 invoice, so the Paid tab must show
        // exactly 2 rows.
        val billing = open("6281200000401")
        val main = billing.requireActivity() as MainActivity
        val rows = rows(billing, "2")
        assertTrue(waitFor { rows.adapter?.itemCount == 2 })

        // Row 0 is INV-11, the later of the two paid invoices, so the details page has to show
        // INV-11's first date and not INV-10's.
        rows.row(0).findViewById<View>(R.id.constraint).performClick() // the newest paid invoice
        val details = page<BillingHistoryDetailsFragment>(main)
        assertEquals("01 Nov 2026", details.requireView().findViewById<TextView>(R.id.tvDate).text.toString())
        main.finish()
    }

    @Test
    fun `a tap on the failed tab lists the failed invoices`() {
        val billing = open("6281200000402")
        // The two tabs come from the billinghistory_tabs entry written into tabs.json by open.
        assertTrue(server.requests.toString(), waitFor { billing.mBinding.tlBilling.tabCount == 2 })
        // The tab's own view is clicked, as a user's tap would be, rather than selecting the tab
        // in code.
        billing.mBinding.tlBilling.getTabAt(1)!!.view.performClick()
        assertTrue(waitFor { billing.mBinding.vpBilling.currentItem == 1 })
        val rows = rows(billing, "0")
        // Only INV-12 has status 0, so the Failed tab lists a single row.
        assertTrue(waitFor { rows.adapter?.itemCount == 1 })
        billing.requireActivity().finish()
    }

    /** The billing history of postpaid line [n] with two paid invoices and one failed, under its Paid and Failed tabs. */
    private fun open(n: String): BillingHistoryFragment {
        // The third argument of each Invoice is the status the tabs filter on: 2 for the first two
        // invoices and 0 for the last.
        server.usage.invoicesOf(n).apply {
            add(SelvifenUsageState.Invoice("INV-10", 150000, "2", "01/10/2026", "20/10/2026"))
            add(SelvifenUsageState.Invoice("INV-11", 175000, "2", "01/11/2026", "20/11/2026"))
            add(SelvifenUsageState.Invoice("INV-12", 90000, "0", "01/12/2026", "20/12/2026"))
        }
        // The line signs in as POSTPAID, and the page lists this line's invoices.
        SelvifenSession.signedIn(n, "POSTPAID")
        // Ids 2 and 0 match the invoice statuses above, and order 1 puts Paid first, at pager
        // position 0.
        SelvifenSession.pageEntry("tabs.json", "billinghistory_tabs",
            """[{"icon":"","id":"2","name":"Paid","order":1},{"icon":"","id":"0","name":"Failed","order":2}]""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "BILLINGHISTORY", null)
        // page infers the fragment type it waits for from this function's return type.
        return page(main)
    }

    /** The invoice rows of [billing]'s tab for [status], once that tab's page is showing. */
    private fun rows(billing: BillingHistoryFragment, status: String): RecyclerView {
        var list: BillingHistoryListFragment? = null
        // Both tabs' list pages can sit in the child manager at once, so the match on the status
        // argument plus isResumed picks out the page that is showing.
        assertTrue(server.requests.toString(), waitFor {
            list = billing.childFragmentManager.fragments.filterIsInstance<BillingHistoryListFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getString("status") == status }; list != null })
        // rvCustomList is the RecyclerView inside the custom control; the !! fails the test if it
        // is absent.
        return list!!.requireView().findViewById<CustomRecyclerView>(R.id.rvBillingList).rvCustomList!!
    }

    /** The row at [i]. */
    private fun RecyclerView.row(i: Int): View {
        // Only positions the RecyclerView has laid out have a holder, and the !! fails for any
        // other position.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
