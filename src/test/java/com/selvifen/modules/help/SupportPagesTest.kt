package com.selvifen.modules.help

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.modules.outletlocation.OutletLocationsFragment
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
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

/** SELV-76/79/80: help search, the outlet list and the SIM information page, opened as their links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SupportPagesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    private val server get() = SelvifenStandIn.server

    @Before
    fun online() {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
        server.account.articles.apply {
            clear()
            add(SelvifenAccountState.Article("a1", "How to register my SIM"))
            add(SelvifenAccountState.Article("a2", "SIM card blocked"))
            add(SelvifenAccountState.Article("a3", "Change my PIN"))
        }
    }

    @After
    fun tearDown() = SelvifenStandIn.reset()

    private fun search(text: String): SearchHelpFragment {
        SelvifenSession.signedIn("6281200000201")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HELPSEARCH", null)
        val help = page<SearchHelpFragment>(main)
        help.mBinding.etSearch.setText(text)
        help.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return help
    }

    @Test
    fun `help search lists the articles whose title holds the term`() {
        val help = search("sim")
        assertTrue(server.requests.toString(), waitFor { help.mAdapter?.itemCount == 2 })
    }

    @Test
    fun `a help search without results opens the help articles page`() {
        val help = search("roaming")
        assertTrue(waitFor { help.mActivity.navController?.currentDestination?.id == R.id.helpArticleDetailFragment })
    }

    private fun simPage(n: String, sim: SelvifenAccountState.Sim): android.view.View {
        server.account.sims[n] = sim
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SIMINFORMATION", null)
        return page<SIMInformationFragment>(main).requireView()
    }

    @Test
    fun `the SIM page of a registered eSIM line shows it as a registered eSIM`() {
        val v = simPage("6281200000203", SelvifenAccountState.Sim("esim", true, "Rina"))
        val type = v.findViewById<TextView>(R.id.ivType)
        assertTrue(waitFor { type.text.toString() == "eSIM" })
        assertEquals("Registered", v.findViewById<TextView>(R.id.ivStatus).text.toString())
    }

    @Test
    fun `a physical SIM falls back to the customer profile and shows an unregistered SIM card`() {
        val v = simPage("6281200000204", SelvifenAccountState.Sim("usim", false))
        val type = v.findViewById<TextView>(R.id.ivType)
        assertTrue(server.requests.toString(), waitFor { type.text.toString() == "SIM card" })
        assertEquals("Not registered", v.findViewById<TextView>(R.id.ivStatus).text.toString())
        assertTrue(server.requests.any { it.contains("/customerprofile/get") })
    }
}
