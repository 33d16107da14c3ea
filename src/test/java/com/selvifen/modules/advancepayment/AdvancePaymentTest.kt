/*
 * Robolectric tests for the advance payment page of a postpaid line. Each test seeds the server's
 * advance packages, plan, profile or limit, stores the isFirstTimeAdvancePayment preference as
 * true, then opens the page through the deeplink handler. The first test picks the one package and
 * reads the PurchaseObject handed to the confirmation destination. The second clears the number
 * field and expects the content to be hidden. The third reopens the page at the limit and counts
 * the BottomCommonDialog instances. Each test finishes MainActivity at its end.
 */
package com.selvifen.modules.advancepayment

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Postpaid advance payment: the line's count (/dashboard/details), its packages (/advance/getpackagelist), the eligibility check, then confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AdvancePaymentTest : SelvifenPagesTest() {

    @Test
    fun `a postpaid line picks an advance package and goes on to confirm buying it`() {
        val n = "6289512000341"
        // The list is cleared first, so the single package added here is the only row expected
        // below.
        server.usage.advancePacks.clear()
        server.usage.advancePacks.add(SelvifenUsageState.AdvancePack("ADV10", "Advance 10GB", "ADV10", 50000.0))
        SelvifenSession.signedIn(n, "POSTPAID")
        server.usage.plans[n] = "Freedom Postpaid 150K"
        server.account.profile(n).apply { addProperty("fname", "Ayu"); addProperty("lname", "Lestari") }
        AppPreference.getInstance(ApplicationProvider.getApplicationContext<Context>()).addBooleanToStore("isFirstTimeAdvancePayment", true)
        val main = SelvifenSession.main()
        // The profile is fetched and awaited before the page opens, so profileData is already set
        // by then.
        main.mSharedViewModel.getProfile(main)
        assertTrue(waitFor { main.mSharedViewModel.profileData != null })
        DeeplinkHandler.redirectToPage(main, "ADVPAYMENT", null)
        val advance = page<AdvancePaymentFragment>(main).requireView()
        // rvCustomList is the RecyclerView inside CustomRecyclerView; one adapter item matches the
        // one seeded package.
        val rows = advance.findViewById<CustomRecyclerView>(R.id.rvAmountList).rvCustomList!!
        assertTrue(server.requests.toString(), waitFor { rows.adapter?.itemCount == 1 })
        assertEquals("Freedom Postpaid 150K", advance.findViewById<TextView>(R.id.ctvCurrentPlan).text.toString())

        // Clicking the only row is expected to lead to the navigate_confirmation destination.
        rows.row(0).performClick()
        assertTrue(server.requests.toString(), waitFor { main.navController?.currentDestination?.id == R.id.navigate_confirmation })
        // getParcelable(String) is deprecated from API 33, hence the suppression; the purchase
        // travels in the confirmation entry's arguments under "purchaseDetails".
        @Suppress("DEPRECATION")
        val purchase = main.navController!!.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseObject>("purchaseDetails")!!
        assertEquals("ADV10", purchase.packCode)
        assertEquals("advpayment", purchase.offerType)
        main.finish()
    }

    @Test
    fun `clearing the number while no advance package is offered leaves the page open`() {
        val n = "6289512000342"
        // With no packages seeded the content still becomes visible, so its later change comes
        // from the number field alone.
        server.usage.advancePacks.clear()
        SelvifenSession.signedIn(n, "POSTPAID")
        AppPreference.getInstance(ApplicationProvider.getApplicationContext<Context>()).addBooleanToStore("isFirstTimeAdvancePayment", true)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "ADVPAYMENT", null)
        val advance = page<AdvancePaymentFragment>(main).requireView()
        val content = advance.findViewById<View>(R.id.llContent)
        assertTrue(server.requests.toString(), waitFor { content.visibility == View.VISIBLE })

        advance.findViewById<EditText>(R.id.etMobile).setText("")
        // An empty number sets the content INVISIBLE rather than GONE, and the wait checks that
        // exact value.
        assertTrue(waitFor { content.visibility == View.INVISIBLE })
        main.finish()
    }

    @Test
    fun `opening advance payment again at the limit shows the limit message once`() {
        val n = "6289512000343"
        SelvifenSession.signedIn(n, "POSTPAID")
        // Setting the taken count equal to the maximum puts this line at its limit before the page
        // first opens.
        server.usage.advanceTaken[n] = server.usage.advanceMax
        SelvifenSession.firstStatePopups()
        AppPreference.getInstance(ApplicationProvider.getApplicationContext<Context>()).addBooleanToStore("isFirstTimeAdvancePayment", true)
        val main = SelvifenSession.main()
        // This is a lambda, so each call re-reads the fragment manager and counts the dialogs
        // present at that moment.
        val shown = { main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>() }
        DeeplinkHandler.redirectToPage(main, "ADVPAYMENT", null)
        assertTrue(server.requests.toString(), waitFor { shown().size == 1 })
        // dismissNow removes the dialog at once, so the second open starts from zero dialogs.
        shown().single().dismissNow()

        DeeplinkHandler.redirectToPage(main, "ADVPAYMENT", null)
        assertTrue(waitFor { shown().isNotEmpty() })
        // waitFor(2) polls with a short limit and must never see a second dialog, so the message
        // appears once rather than stacked.
        assertFalse(waitFor(2) { shown().size > 1 })
        main.finish()
    }

    /** The row at [i]. */
    private fun RecyclerView.row(i: Int): View {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then fails the test right here.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
