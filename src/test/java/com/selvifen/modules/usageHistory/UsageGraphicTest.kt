/*
 * Opens the usage graph page by deep link for a signed-in line and reads the bar chart's first
 * data set and the list under it. A second test checks that a line with no recorded use gets the
 * empty-state view and no chart data.
 */
package com.selvifen.modules.usageHistory

import com.github.mikephil.charting.data.BarData
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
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

/** The usage graph charts the line's monthly use from /usages/history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class UsageGraphicTest : SelvifenPagesTest() {

    @Test
    fun `the chart shows each month's data use in GB, oldest month first`() {
        val n = "6281200000381"
        // A use of 2 * gb is expected to chart as 2, so amounts are given in units that the page
        // divides by 1024 * 1024.
        val gb = 1024.0 * 1024
        server.usage.usesOf(n).apply {
            add(SelvifenUsageState.Use("data", "202610", 2 * gb, "Streaming"))
            add(SelvifenUsageState.Use("data", "202610", 1 * gb, "Browsing"))
            add(SelvifenUsageState.Use("data", "202611", 5 * gb, "Streaming"))
            // The sms use must not add a bar: the expected bars are 2 + 1 = 3 for the earlier
            // month and then 5 for the later one, in that order.
            add(SelvifenUsageState.Use("sms", "202611", 4.0, "SMS"))
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "USAGEBARS", null)
        val graph = page<UsageGraphicFragment>(main)
        assertTrue(server.requests.toString(), waitFor { graph.mBinding.mChart.data != null })
        val bars = (graph.mBinding.mChart.data as BarData).getDataSetByIndex(0)
        assertEquals(listOf(3f, 5f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        // Three rows are expected, as many as there are data uses.
        assertEquals(3, graph.mBinding.rvList.getAdapter()?.itemCount)
    }

    @Test
    fun `a line without use sees the empty state`() {
        SelvifenSession.signedIn("6281200000382")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "USAGEBARS", null)
        val graph = page<UsageGraphicFragment>(main)
        assertTrue(waitFor { graph.mBinding.mainNoData.root.visibility == android.view.View.VISIBLE })
        assertEquals(null, graph.mBinding.mChart.data)
    }
}
