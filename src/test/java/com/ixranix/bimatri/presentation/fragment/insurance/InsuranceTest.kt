/*
 * Checks the insurance path from the product list to the application form, on a screen pushed onto
 * the main activity's navigation. The insurer's types and products are placed in the server state
 * first. productList() does this setup and returns the list once it holds exactly one item, and
 * both tests start from it.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.BimatriScreenTest
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriMoreState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Buying insurance starts from the products the insurer offers; applying for one opens its form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InsuranceTest : BimatriScreenTest() {
    /** The insurance page of a logged-in line whose insurer offers an active GADGET and an inactive VEHICLE product. */
    private fun productList(): RecyclerView {
        // Login and server data are set before startMain() and the push, so the screen's first
        // load sees them.
        app.login()
        // GADGET is active and VEHICLE is not, so only I1 should reach the list.
        server.more.insuranceTypes.addAll(listOf("GADGET" to true, "VEHICLE" to false))
        server.more.insuranceProducts.addAll(listOf(
            BimatriMoreState.InsuranceProduct("I1", "GADGET", "Phone Protect", 15_000, "SafeCo"),
            BimatriMoreState.InsuranceProduct("I2", "VEHICLE", "Motor Care", 50_000, "RoadCo")))
        startMain()
        main.navigation.push(main, InsuranceFragment())
        return app.waitFor("products") {
            // The product list is a child of InsuranceFragment, so it is reached through that
            // fragment's childFragmentManager. The wait ends when the adapter holds one item, the
            // single active product.
            main.supportFragmentManager.fragments.filterIsInstance<InsuranceFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<InsuranceProductListFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvProduct)
                ?.takeIf { it.adapter?.itemCount == 1 }
        }
    }

    @Test
    fun insuranceListsTheProductsOfActiveTypesOnly() {
        val list = productList()
        val texts = list.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Phone Protect") })
        // Motor Care belongs to the inactive VEHICLE type, so none of the list's texts may mention
        // it.
        assertFalse(texts.toString(), texts.any { it.contains("Motor Care") })
    }

    @Test
    fun applyingForAProductOpensItsFormWithTheTermsLink() {
        val list = productList().also { it.texts() }
        // findViewById on the list returns the first btnApply in its rows, which here belongs to
        // the only product.
        list.findViewById<View>(R.id.btnApply).performClick()
        val detail = app.waitFor("product detail") { main.shown<InsuranceDetailFragment>() }
        detail.requireView().findViewById<View>(R.id.btnApply).performClick()
        val form = app.waitFor("form") { main.shown<InsuranceFormFragment>() }
        val terms = form.requireView().findViewById<TextView>(R.id.tvTncInsuranceForm)
        assertEquals("See full information here", terms.text.toString())
        // Exactly one ClickableSpan covers the label, so the terms text carries one tappable link.
        assertEquals(1, (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).size)
    }
}
