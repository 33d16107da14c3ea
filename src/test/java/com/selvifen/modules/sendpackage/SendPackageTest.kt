package com.selvifen.modules.sendpackage

import com.ixranix.standin.SelvifenBuyState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-25: send a package: once a recipient is chosen, the send-package categories become tabs, and the tab chosen lists its packages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SendPackageTest : SelvifenPagesTest() {
    @Before
    fun given() {
        server.buyState.add(SelvifenBuyState.Pack("S100", "Gift Combo 10GB", 30000.0))
        server.buyState.listed["send1"] = listOf("S100")
    }

    /** The send-package tabs (categories.json, source 4: the list of tabs itself): two categories; the second one's page lists the packages of "send1". */
    private fun categories(): String {
        val url = "/packages/getpackagelist?catid=send1"
        val tabs = """[{"categoryid":"69","title":"Voice","ruleid":"ALL","position":"1"},
            {"categoryid":"70","title":"Internet","ruleid":"ALL","position":"2",
            "categories":[{"categoryid":"send1","title":"Monthly","ruleid":"ALL","position":"1","apiurl":"$url"}]}]"""
        return """{"data":{"en":{"4":$tabs},"id":{"4":$tabs}}}"""
    }

    @Test
    fun `a chosen recipient gets the send-package tabs, and the tab chosen lists its packages`() {
        SelvifenSession.signedIn("6281234567041")
        SelvifenSession.pages("categories.json" to categories())
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SENDPACKAGE", null)
        val page = SelvifenSession.page<SendPackageFragment>(main)
        page.mBinding.rnMobileNumber.setContactNumber("089512345678", "Ani")
        assertTrue(SelvifenStandIn.waitFor { page.mBinding.tlCategory.tabCount == 2 })
        page.mBinding.tlCategory.getTabAt(1)!!.select()
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor { server.requests.any { it.contains("getpackagelist?catid=send1") } })
        assertEquals(android.view.View.VISIBLE, page.mBinding.vpSendPack.visibility)
        main.finish()
    }
}
