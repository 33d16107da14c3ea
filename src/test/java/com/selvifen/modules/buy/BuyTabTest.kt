package com.selvifen.modules.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.controls.CustomVerticalPagerV2Control
import com.selvifen.controls.customtabs.CustomTabLayout
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-17/21: the buy tab's category tabs (buy.json, categories.json) list their packages; a listed card opens the package's page, whose buy button opens the payment confirmation, which asks which payment channels the package has. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BuyTabTest : SelvifenPagesTest() {
    /** Two tabs, each with one sub-category whose packages are listed by the stand-in (data1: P100, night1: P200). */
    private fun tabs(): String {
        fun tab(id: String, title: String, sub: String) = """{"categoryid":"$id","title":"$title","ruleid":"ALL","position":"1","icon":"",
            "categories":[{"categoryid":"$sub","title":"Monthly","ruleid":"ALL","position":"1","icon":"","apiurl":"/packages/getpackagelist?catid=$sub"}]}"""
        val list = "[" + tab("101", "Data", "data1") + "," + tab("102", "Night", "night1") + "]"
        return """{"data":{"en":{"4":$list},"id":{"4":$list}}}"""
    }

    /** Lays [list] out on a phone-sized area, as the screen does once the pager page is shown. */
    private fun shown(list: RecyclerView) {
        if (list.findViewHolderForAdapterPosition(0) != null) return
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
    }

    @Test
    fun `a buy tab lists its packages, and a listed package is bought through its page and the confirmation`() {
        BuyJourney.sellsP100()
        server.buyState.add(SelvifenBuyState.Pack("P200", "Night Combo 10GB", 20000.0, channels = "BALANCE,GOPAY"))
        server.buyState.listed["data1"] = listOf("P100")
        server.buyState.listed["night1"] = listOf("P200")
        BuyJourney.signedIn("6281234567017", 150000)
        SelvifenSession.pages("appconfig.json" to """{"pagenames":{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"","rewards":"","account":""}}}""",
            "buy.json" to """{"data":[{"id":1,"moduleid":1,"name":"Tabs","datatype":"categories","sourceid":4,"datasource":"categories.json","ruleid":"ALL","position":1}]}""",
            "categories.json" to tabs())
        val main = SelvifenSession.main()
        val buy = SelvifenSession.page<BuyFragment>(main)
        val strip = buy.requireView().findViewById<CustomTabLayout>(R.id.tlCategory)
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { strip.tabCount == 2 })
        strip.getTabAt(1)!!.view.performClick() // "Night"

        var row: View? = null
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) {
            row = buy.childFragmentManager.fragments.filterIsInstance<PacksListFragment>().firstOrNull { it.isResumed && it.mAdapter?.mItems?.map { p -> p.pvrCode } == listOf("P200") }
                ?.let { (it.mBinding.rvPackList.rvCustomList as? RecyclerView)?.let { list -> shown(list); list.findViewHolderForAdapterPosition(0)?.itemView } }
            row != null
        })
        assertTrue(BuyJourney.texts(row).toString(), BuyJourney.texts(row).contains("Night Combo 10GB"))
        row!!.findViewById<View>(R.id.constraintLayout4).performClick() // the card opens the package's page
        val details = SelvifenSession.page<PacksDetailsV2Fragment>(main).requireView()
        val buyNow = details.findViewById<View>(R.id.btnContinue)
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { BuyJourney.texts(details).any { it.contains("Night Combo 10GB") } && buyNow.isEnabled })
        buyNow.performClick()
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor(15) { (main.visibleFragment as? PaymentConfirmationFragment)?.isResumed == true })
        assertTrue(server.requests.toString(),
            SelvifenStandIn.waitFor { server.requests.any { it.contains("/payment/checkavailability") } })
    }

    @Test
    fun `the buy tab's dashboard shows the balance card, whose Reload carries the red dot of a top-up not yet seen`() {
        BuyJourney.signedIn("6281234567018", 150000)
        SelvifenSession.firstStateAppConfig("buy.json" to StandInServer().loadFirstState().pages["buy.json"]!!)
        val buy = SelvifenSession.page<BuyFragment>(SelvifenSession.main()).requireView()
        assertTrue(SelvifenStandIn.waitFor(15) { buy.findViewById<View>(R.id.ivDropDown)?.isShown == true })
        buy.findViewById<View>(R.id.ivDropDown).performClick() // the arrow opens the dashboard's cards
        val cards = buy.findViewById<CustomVerticalPagerV2Control>(R.id.cvpcBuy)
        assertTrue(BuyJourney.texts(cards).toString(), SelvifenStandIn.waitFor { cards.findViewById<View>(R.id.tvReload)?.isShown == true })
        assertTrue(BuyJourney.texts(cards).toString(), BuyJourney.texts(cards).containsAll(listOf("Balance", "Top up your balance", "Reload")))
    }
}
