package com.ixranix.bimatri.presentation.fragment.insurance

import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.BimatriScreenTest
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriMoreState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BIMA-46: buying insurance starts from the products the insurer offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InsuranceTest : BimatriScreenTest() {
    @Test
    fun insuranceListsTheProductsOfActiveTypesOnly() {
        app.login()
        server.more.insuranceTypes.addAll(listOf("GADGET" to true, "VEHICLE" to false))
        server.more.insuranceProducts.addAll(listOf(
            BimatriMoreState.InsuranceProduct("I1", "GADGET", "Phone Protect", 15_000, "SafeCo"),
            BimatriMoreState.InsuranceProduct("I2", "VEHICLE", "Motor Care", 50_000, "RoadCo")))
        startMain()
        main.navigation.push(main, InsuranceFragment())
        val list = app.waitFor("products") {
            main.supportFragmentManager.fragments.filterIsInstance<InsuranceFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<InsuranceProductListFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvProduct)
                ?.takeIf { it.adapter?.itemCount == 1 }
        }
        val texts = list.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Phone Protect") })
        assertFalse(texts.toString(), texts.any { it.contains("Motor Care") })
    }
}
