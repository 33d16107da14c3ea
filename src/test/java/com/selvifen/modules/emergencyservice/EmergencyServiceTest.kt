package com.selvifen.modules.emergencyservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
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

/** Emergency credit: the line's offers (/emg/servicelist), the chosen one confirmed and lent (/emg/activate), the status page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class EmergencyServiceTest : SelvifenPagesTest() {

    /** The page zip's tabs.json with the emergency tabs added: the first tab (id SOS1) lists the credit offers. */
    private fun emergencyTabs() {
        val tabs = JsonParser.parseString(server.pages["tabs.json"] ?: "{}").asJsonObject
        val list = """[{"icon":"","id":"SOS1","name":"Credit","order":1},{"icon":"","id":"SOS2","name":"Quota","order":2}]"""
        // The same tab list is given under both language keys, en and id, so the tabs exist
        // whichever language the app uses.
        tabs.add("emergencyservice_tabs", JsonParser.parseString("""{"en":$list,"id":$list}"""))
        SelvifenSession.pages("tabs.json" to tabs.toString())
    }

    @Test
    fun `the chosen credit offer is lent to the line and owed`() {
        val n = "6281200000351"
        // The offers live on shared server state, so they are emptied first to leave only the two
        // added here.
        server.usage.emergencies.clear()
        server.usage.emergencies.add(SelvifenUsageState.Emergency("EC5", "Emergency credit 5k", "SOS2", 5000, 1000))
        server.usage.emergencies.add(SelvifenUsageState.Emergency("EQ1", "Emergency quota 1GB", "SOS1", 0, 2000))
        SelvifenSession.signedIn(n)
        emergencyTabs()
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "EMERGENCYSERVICE", null)
        val offers = page<EmergencyServiceFragment>(main)
        val list = offers.requireView().findViewById<CustomRecyclerView>(R.id.rvEmergency).rvCustomList!!
        // Two offers are seeded but one row is expected. The later checks match EC5's amounts,
        // 5000 lent and 5000 + 1000 = 6000 owed, so that is the offer tapped.
        assertTrue(server.requests.toString(), waitFor { list.adapter?.itemCount == 1 })
        list.row(0).findViewById<View>(R.id.mainConstraintGrid).performClick()
        offers.requireView().findViewById<android.widget.CheckBox>(R.id.cbTC).isChecked = true
        offers.requireView().findViewById<View>(R.id.cbContinue).performClick()

        val confirm = page<EmergencyConfirmationFragment>(main)
        confirm.requireView().findViewById<View>(R.id.cbYesGot).performClick()
        val status = page<EmergencyStatusFragment>(main)
        assertEquals("SUCCESS", status.requireArguments().getString("status"))
        assertEquals(5000L, server.users[n]!!.balance)
        assertEquals(6000L, server.usage.emergencyDue[n])
        main.finish()
    }

    /** The row at [i]. */
    private fun RecyclerView.row(i: Int): View {
        // Throws when position i has no view holder, as happens before that row is laid out.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
