package com.ixranix.bimatri.presentation.fragment

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment
import com.ixranix.bimatri.presentation.held
import com.ixranix.bimatri.presentation.rows
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriBuyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** BIMA-44: the financial hub, opened from the home's financial section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FinancialTest : BimatriScreenTest() {
    @Test
    fun hubShowsItsBannerCardAndPartnerOffersAndOpensItsServices() {
        app.login()
        with(server.buy) {
            partners.add(BimatriBuyState.Partner(1, "UCAN", "Ucan"))
            add(BimatriBuyState.Product("101", "Data 5 GB", 25_000, "11"))
            financeBanners.add("http://img.example/loan.png" to "https://loans.example/promo")
            financeCard = Triple("Need cash?", "Borrow up to Rp5.000.000", "http://app.example/bonstri")
            financeOffers.add("101")
        }
        startMain()
        val home = app.waitFor("financial section") { main.held<HomeFinancialFragment>() }
        home.requireView().findViewById<View>(R.id.tvFinanceSeeAll).performClick()
        val hub = app.waitFor("financial hub") { main.shown<FinancialFragment>() }
        val banners = app.waitFor("banners") { hub.requireView().findViewById<RecyclerView>(R.id.rvBannerLatest).takeIf { it.rows() == 1 } }
        val texts = app.waitFor("card and partner offers") { hub.requireView().texts().takeIf { "Need cash?" in it && "Data 5 GB" in it } }
        assertTrue(texts.toString(), "Borrow up to Rp5.000.000" in texts)
        hub.requireView().findViewById<View>(R.id.linBimaInsurance).performClick()
        app.waitFor("insurance") { main.shown<InsuranceFragment>() }
        banners.getChildAt(0).performClick()
        app.waitFor("banner page") {
            main.shown<WebViewFragment>()?.let { shadowOf(it.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl == "https://loans.example/promo" }
        }
    }

    @Test
    fun aPartnerCardOpensThePartnersAppSignedInWithItsToken() {
        app.login()
        server.buy.partners.add(BimatriBuyState.Partner(1, "UCAN", "Ucan"))
        startMain()
        val home = app.waitFor("financial section") { main.held<HomeFinancialFragment>() }
        val cards = app.waitFor("partner card") {
            (home.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).takeIf { it.rows() == 1 } }
        cards.texts()
        cards.getChildAt(0).findViewById<View>(R.id.imageBanner).performClick()
        val started = app.waitFor("partner app") { shadowOf(main).nextStartedActivity }
        assertEquals(com.melrelor.wbcooperation.WBCMainActivity::class.java.name, started.component?.className)
        assertEquals(server.buy.partnerTokens.getValue("$msisdn:UCAN"), started.getStringExtra("token"))
        assertEquals(msisdn, started.getStringExtra("user_id"))
    }

    @Test
    fun cashLoanPageShowsTheApplicationThePartnerIsReviewing() {
        app.login()
        server.more.cashLoanProducts.add(com.ixranix.standin.BimatriMoreState.CashLoanProduct("CL1", 1, "Kredit Kilat", 2_000_000, 3, 60_000, 10_000))
        server.loanApplications.add(com.ixranix.standin.StandInServer.LoanApplication("L1", msisdn,
            com.google.gson.JsonObject().apply { addProperty("productId", "CL1") }))
        startMain()
        main.navigation.push(main, com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment())
        val page = app.waitFor("the application's state") {
            main.shown<com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment>()?.requireView()
                ?.takeIf { it.findViewById<android.widget.TextView>(R.id.tvTrxIdValue).text.toString() == "L1" } }
        assertEquals("The partner is reviewing your application (0 documents)", page.findViewById<android.widget.TextView>(R.id.tvStatusValue).text.toString())
    }

    @Test
    fun insuranceHistoryListsThePolicyBought() {
        app.login()
        val product = com.ixranix.standin.BimatriMoreState.InsuranceProduct("7", "gadget", "Phone Protect", 15_000, "Asuransi Aman")
        server.more.insuranceProducts.add(product)
        server.more.policies.add(com.ixranix.standin.BimatriMoreState.Policy(msisdn, "IN1", product, "Budi", "01/12/2026"))
        startMain()
        main.navigation.push(main, com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHistoryFragment())
        val list = app.waitFor("policies") { main.shown<com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHistoryFragment>()
            ?.requireView()?.findViewById<RecyclerView>(R.id.rvInsuranceHistory)?.takeIf { it.rows() == 1 } }
        assertTrue(list.texts().toString(), "Phone Protect" in list.texts())
    }

    @Test
    fun insuranceHelpTellsWhomToAskAboutAPolicy() {
        app.login()
        server.more.insuranceProducts.add(com.ixranix.standin.BimatriMoreState.InsuranceProduct("7", "gadget", "Phone Protect", 15_000, "Asuransi Aman"))
        startMain()
        main.navigation.push(main, com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHelpFragment())
        app.waitFor("help") { main.shown<com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHelpFragment>()?.requireView()
            ?.findViewById<android.widget.TextView>(R.id.tvDesc)?.text?.toString()?.takeIf { it == "Claims and questions about Asuransi Aman policies" } }
    }
}
