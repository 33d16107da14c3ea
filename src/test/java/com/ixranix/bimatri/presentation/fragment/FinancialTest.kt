/*
 * Robolectric tests that drive the financial hub, its partner cards, the cash-loan landing page
 * and form, and the insurance pages through the real screens. Each test seeds the server's buy or
 * more state, logs in through app, starts the main activity and moves by clicking views. It then
 * polls with app.waitFor until a fragment or view reaches the expected state. insurance() calls
 * hub(), which calls startMain(), so a test must log in and seed data before using either.
 * loanForm, picture and answer build the loan-form path: the form is pushed directly, and pictures
 * come back as activity results. The parcel test alone touches no screen.
 */
package com.ixranix.bimatri.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.FinancialAccountData
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanSendFragment
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHelpFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHistoryFragment
import com.ixranix.bimatri.presentation.held
import com.ixranix.bimatri.presentation.rows
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriBuyState
import com.ixranix.standin.BimatriMoreState
import com.ixranix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The financial hub, opened from the home's financial section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FinancialTest : BimatriScreenTest() {
    @Test
    fun hubShowsItsBannerCardAndPartnerOffersAndOpensItsServices() {
        app.login()
        // Seeded before hub() starts the main screen, so the hub's first loads already see this
        // state; the offer points at the product by its id string "101".
        with(server.buy) {
            partners.add(BimatriBuyState.Partner(1, "UCAN", "Ucan"))
            add(BimatriBuyState.Product("101", "Data 5 GB", 25_000, "11"))
            financeBanners.add("http://img.example/loan.png" to "https://loans.example/promo")
            financeCard = Triple("Need cash?", "Borrow up to Rp5.000.000", "http://app.example/bonstri")
            financeOffers.add("101")
        }
        val hub = hub()
        // waitFor returns the block's first non-null result, so takeIf keeps it polling until
        // exactly one banner row is bound.
        val banners = app.waitFor("banners") { hub.requireView().findViewById<RecyclerView>(R.id.rvBannerLatest).takeIf { it.rows() == 1 } }
        // Polls until the card's title and the partner offer's product name are both on screen;
        // the card's subtitle is checked once both have loaded.
        val texts = app.waitFor("card and partner offers") { hub.requireView().texts().takeIf { "Need cash?" in it && "Data 5 GB" in it } }
        assertTrue(texts.toString(), "Borrow up to Rp5.000.000" in texts)
        hub.requireView().findViewById<View>(R.id.linBimaInsurance).performClick()
        app.waitFor("insurance") { main.shown<InsuranceFragment>() }
        // The banner list captured before going to insurance is clicked here; success is judged by
        // the web view loading the banner's target link, not its image address.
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
        // nextStartedActivity is null until main launches something, so this waits for the partner
        // app's intent.
        val started = app.waitFor("partner app") { shadowOf(main).nextStartedActivity }
        assertEquals(com.melrelor.wbcooperation.WBCMainActivity::class.java.name, started.component?.className)
        // The server keeps tokens keyed by "<line>:<partner code>"; getValue throws if none was
        // issued, so the test fails unless the server gave this line a token.
        assertEquals(server.buy.partnerTokens.getValue("$msisdn:UCAN"), started.getStringExtra("token"))
        assertEquals(msisdn, started.getStringExtra("user_id"))
    }

    @Test
    fun aPartnersAccountDataWithItsPromoGoesThroughAParcel() {
        val data = FinancialAccountData(userId = "U1", code = 200, partnerConfigs = emptyList(), promoFinancialDetail = Detail(name = "Promo", productList = emptyList()))
        // setDataPosition(0) rewinds the parcel so the read starts at the written object; without
        // it the read would begin past the data.
        val parcel = Parcel.obtain().apply { writeParcelable(data, 0); setDataPosition(0) }
        // The check relies on FinancialAccountData's equals to compare the copy read back with the
        // original, including the nested promo detail.
        assertEquals(data, parcel.readParcelable<FinancialAccountData>(FinancialAccountData::class.java.classLoader))
    }

    /** The financial hub, opened from the home's financial section. */
    private fun hub(): FinancialFragment {
        startMain()
        val home = app.waitFor("financial section") { main.held<HomeFinancialFragment>() }
        // The see-all link on the home's financial section is the only way into the hub used here;
        // the caller must already be logged in.
        home.requireView().findViewById<View>(R.id.tvFinanceSeeAll).performClick()
        return app.waitFor("financial hub") { main.shown<FinancialFragment>() }
    }

    /** The insurance page, opened from the financial hub. */
    private fun insurance(): InsuranceFragment {
        // Each call goes through hub() and so starts the main screen again.
        hub().requireView().findViewById<View>(R.id.linBimaInsurance).performClick()
        return app.waitFor("insurance") { main.shown<InsuranceFragment>() }
    }

    @Test
    fun cashLoanPageShowsTheApprovedApplicationWithItsAgreement() {
        app.login()
        // The product amount 2_000_000 is what the landing page shows as "Rp2,000,000".
        server.more.cashLoanProducts.add(BimatriMoreState.CashLoanProduct("CL1", 1, "Kredit Kilat", 2_000_000, 3, 60_000, 10_000))
        server.buy.partners.add(BimatriBuyState.Partner(1, "KP", "Kredit Pintar"))
        // The application is added to the server's list first and then decided as APPROVED; l1 is
        // what decide returns, and its agreementUrl is checked at the end.
        val l1 = server.decide(StandInServer.LoanApplication("L1", msisdn, JsonObject().apply { addProperty("productId", "CL1") })
            .also { server.loanApplications.add(it) }, "APPROVED")
        hub().requireView().findViewById<View>(R.id.linBimaCredit).performClick()
        // The transaction id field shows "L1" only once the application's state has loaded, so the
        // waitFor polls on it.
        val page = app.waitFor("the application's state") {
            main.shown<CashLoanLandingFragment>()?.requireView()?.takeIf { it.findViewById<TextView>(R.id.tvTrxIdValue).text.toString() == "L1" } }
        assertEquals("Rp2,000,000", page.findViewById<TextView>(R.id.tvTotalValue).text.toString())
        assertEquals("Approved by the partner", page.findViewById<TextView>(R.id.tvStatusValue).text.toString())
        // An approved application shows the agreement button and hides the payment block.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btnAgreementInfo).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llPaymentInfo).visibility)
        // The partner name comes from the partner whose id (1) matches the application's product.
        assertEquals("Kredit Pintar", page.findViewById<TextView>(R.id.tvPartnerName).text.toString())
        page.findViewById<View>(R.id.btnAgreementInfo).performClick()
        app.waitFor("the application's agreement") {
            main.shown<WebViewFragment>()?.let { shadowOf(it.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl == l1.agreementUrl } }
    }

    /** The loan form for a product of partner [partnerId] (2 is MauCash), as the loan choice screen opens it, its option lists loaded. */
    private fun loanForm(partnerId: Long): CashLoanSendFragment {
        app.login()
        startMain()
        // The form is pushed straight onto the navigation stack with a LoanProduct carrying
        // partnerId as its second value.
        main.navigation.push(main, CashLoanSendFragment.newInstance(LoanProduct("CL1", partnerId, "", "Kredit Kilat", "", 2_000_000, 3, "MONTH", 60_000, 10_000)))
        // advanceFormRequestModel stays null until the form's option lists arrive, so a non-null
        // model marks the form ready.
        val form = app.waitFor("loan form") { main.shown<CashLoanSendFragment>()?.takeIf { it.advanceFormRequestModel != null } }
        app.settle()
        return form
    }

    /** A picture file as the camera or the document picker hands it back (content://…/document/raw:<path>). */
    private fun picture(name: String): Uri {
        val file = java.io.File(app.app.cacheDir, name)
        // Real JPEG bytes, 40 by 30 pixels, so any code that opens the picture finds a decodable
        // image.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.parse("content://com.android.providers.downloads.documents/document/raw:" + file.path)
    }

    /** Taps [button] and answers the screen it starts with [result]. */
    private fun answer(button: View, result: Intent) {
        // The first idle lets the click start its activity for result;
        // nextStartedActivityForResult must then be non-null, or the test fails.
        button.performClick()
        app.idle()
        // The result goes back against the very intent that was started, with RESULT_OK, and the
        // second idle lets the form handle it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        app.idle()
    }

    private fun CashLoanSendFragment.attachIdCardAndSelfie() {
        // The picture Uris travel under the extras "urlIdCard" and "urlSelfie".
        answer(requireView().findViewById(R.id.cvUploadKtp), Intent().putExtra("urlIdCard", picture("ktp.jpg")))
        answer(requireView().findViewById(R.id.cvUploadSelfie), Intent().putExtra("urlSelfie", picture("selfie.jpg")))
    }

    @Test
    fun nextWithBothPicturesButNoDocumentAsksForTheDocument() {
        val form = loanForm(1)
        form.attachIdCardAndSelfie()
        form.requireView().findViewById<View>(R.id.btnNext).performClick()
        // With the ID card and selfie attached, pressing next still refuses and shows this toast
        // naming the missing extra document.
        assertTrue(ShadowToast.showedToast("Mohon melampirkan berkas tambahan"))
    }

    @Test
    fun aFilledInFormOfAPartnerWithoutACompanyAddressIsSent() {
        val form = loanForm(1)
        form.attachIdCardAndSelfie()
        form.requireView().findViewById<View>(R.id.cvUploadDocuments).performClick()
        val upload = app.waitFor("upload screen") { main.shown<UploadDocumentFragment>() }
        // Storage read permission is granted before picking, so the upload screen may read the
        // chosen file.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        answer(upload.requireView().findViewById(R.id.btnUpload), Intent().setData(picture("doc.jpg")))
        upload.requireView().findViewById<View>(R.id.btnSend).performClick()
        app.idle()
        // every field the form shows is filled in; the company address block is not shown for this partner
        fun fill(v: View) {
            // Only visible, empty EditTexts get "1"; hidden fields stay empty, so acceptance shows
            // the form does not require them.
            if (v is EditText) { if (v.isShown && v.text.isEmpty()) v.setText("1") }
            else if (v is ViewGroup) for (i in 0 until v.childCount) fill(v.getChildAt(i))
        }
        fill(form.requireView())
        form.requireView().findViewById<View>(R.id.btnNext).performClick()
        // A showing ConfirmationDialog after next means the form passed its checks; anything else
        // fails the test.
        val confirmation = ShadowDialog.getLatestDialog()
        assertTrue("the filled-in form was refused", confirmation is ConfirmationDialog && confirmation.isShowing)
        confirmation.findViewById<View>(R.id.btnPositive).performClick()
        // Waits for exactly one application with three documents, matching the ID card, selfie and
        // uploaded file.
        val sent = app.waitFor("application received") { server.loanApplications.singleOrNull()?.takeIf { it.documents.size == 3 } }
        assertEquals(msisdn, sent.msisdn)
    }

    @Test
    fun insuranceHistoryListsThePolicyBought() {
        app.login()
        val product = BimatriMoreState.InsuranceProduct("7", "gadget", "Phone Protect", 15_000, "Asuransi Aman")
        server.more.insuranceProducts.add(product)
        server.more.policies.add(BimatriMoreState.Policy(msisdn, "IN1", product, "Budi", "01/12/2026"))
        // The view named imgShare is what opens the policy history.
        insurance().requireView().findViewById<View>(R.id.imgShare).performClick()
        val list = app.waitFor("policies") { main.shown<InsuranceHistoryFragment>()
            ?.requireView()?.findViewById<RecyclerView>(R.id.rvInsuranceHistory)?.takeIf { it.rows() == 1 && it.isShown } }
        val texts = list.texts()
        assertTrue(texts.toString(), "Phone Protect" in texts && "Rp15,000" in texts)
    }

    @Test
    fun insuranceHelpTabTellsWhomToAskAboutAPolicy() {
        app.login()
        server.more.insuranceProducts.add(BimatriMoreState.InsuranceProduct("7", "gadget", "Phone Protect", 15_000, "Asuransi Aman"))
        // Tab 1 is the help tab; clicking its view selects it.
        insurance().requireView().findViewById<TabLayout>(R.id.tabLayoutInsurance).getTabAt(1)!!.view.performClick()
        val desc = app.waitFor("help") { main.held<InsuranceHelpFragment>()?.requireView()?.findViewById<TextView>(R.id.tvDesc)
            ?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The help text must name the product's provider from the product's last value.
        assertTrue(desc, "Asuransi Aman" in desc)
    }
}
