/*
 * Gives the test server one successful and one failed transaction for a signed-in line, defines
 * two status tabs in the page zip, opens the history page by deep link and checks that the second
 * tab lists only the failed transaction.
 */
package com.selvifen.modules.transactionhistory

import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customtabs.CustomTabLayout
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

/** The transaction history lists the line's transactions (/transaction/history) under one tab a status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class TransactionHistoryTest : SelvifenPagesTest() {

    @Test
    fun `a tap on the failed tab lists the failed transactions`() {
        val n = "6281200000421"
        // Both transactions belong to the same line, and only the FAILED one may reach the second
        // tab's list.
        server.usage.transactionsOf(n).apply {
            add(mapOf("tid" to "T-421", "productname" to "Data 10GB", "status" to "SUCCESS", "transdate" to "01/11/2026"))
            add(mapOf("tid" to "T-422", "productname" to "Data 20GB", "status" to "FAILED", "transdate" to "02/11/2026"))
        }
        SelvifenSession.signedIn(n)
        SelvifenSession.pageEntry("tabs.json", "transactionhistory_tabs",
            """[{"icon":"","id":"SUCCESS","name":"Success","order":1},{"icon":"","id":"FAILED","name":"Failed","order":2}]""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TRANSACTIONHISTORY", null)
        val history = page<TransactionHistoryFragment>(main)
        val tabs = history.requireView().findViewById<CustomTabLayout>(R.id.tabLayout)
        // The tabs are built from the page zip entry rather than at once, so their count is
        // polled; the server's request log is the failure message.
        assertTrue(server.requests.toString(), waitFor { tabs.tabCount == 2 })

        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(waitFor { history.requireView().findViewById<ViewPager2>(R.id.vpTransaction).currentItem == 1 })
        var failed: TransactionHistoryListFragment? = null
        assertTrue(server.requests.toString(), waitFor {
            // The child fragment manager can hold more than one list page, so the wanted one is
            // picked by being resumed and by its status argument.
            failed = history.childFragmentManager.fragments.filterIsInstance<TransactionHistoryListFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getString("status") == "FAILED" }
            failed?.mAdapter?.itemCount == 1
        })
        assertEquals("T-422", failed!!.mAdapter!!.items[0].tId)
        main.finish()
    }
}
