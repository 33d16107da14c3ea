/*
 * Exercises the buy tab's product list and the wishlist screen under Robolectric, driving the main
 * activity against the server that BimatriScreenTest provides. Each screen test starts the
 * activity with startMain, switches tab or pushes a fragment, then polls with waitFor until a
 * RecyclerView holds the expected rows. The offline test depends on order: the first page of
 * sub-category 11 must be saved in the repository under "11_1" before the network is switched off,
 * so that the second visit can only be served from storage. Two more tests check that null lists
 * survive a save-and-read round trip.
 */
package com.ixranix.bimatri.presentation.fragment

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.converters.ConfigurationConverter
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.account.ProductWishlistFragment
import com.ixranix.bimatri.presentation.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buy tab's catalogue (kept for offline use) and the wishlist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BuyAndPayTest : BimatriScreenTest() {

    /**
     * Fixes the width at 1080 pixels and caps the height at 2000, then lays the list out so its
     * rows are bound to view holders before their texts are read.
     */
    private fun layOut(v: RecyclerView) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** Opens the buy tab and waits for the products of its first sub-category. */
    private fun buyTabProducts(): RecyclerView {
        startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.menuBeli
        val buy = waitFor("buy tab") { shown<BuyFragment>() }
        // Polls until the list has exactly two rows, the two products the server holds for the
        // first sub-category, and only then lays it out.
        return waitFor("products") { buy.requireView().findViewById<RecyclerView>(R.id.rvDataProductList).takeIf { it.count() == 2 } }.also { layOut(it) }
    }

    @Test
    fun buyTabListsTheFirstSubCategorysProducts() {
        val list = buyTabProducts()
        // The request log must contain the per-sub-category product call for id 11, the first
        // sub-category the tab opens.
        assertTrue(server.requests.any { it.contains("product-per-sub-category") && it.contains("subCategoryId=11") })
        assertEquals(2, list.count())
    }

    @Test
    fun offlineTheBuyTabStillShowsTheProductsItKept() {
        buyTabProducts()
        // Waits until the repository returns a saved entry for "11_1"; runBlocking lets the
        // suspend call run inside the polling lambda. Without this wait the network could go down
        // before the page is stored.
        waitFor("first page kept") { runBlocking { main.repository.getBuyProductList("11_1") } }
        // Turns the default network off through Robolectric's ConnectivityManager shadow, so the
        // app sees itself offline.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        // Requests sent from here on are the only ones checked for a new product call.
        val asked = server.requests.size
        val list = buyTabProducts()
        assertTrue(list.texts().containsAll(listOf("Data 5 GB", "Data 50 GB")))
        // No product request may follow the switch-off, so the two rows can only have come from
        // storage.
        assertTrue(server.requests.drop(asked).none { it.contains("product-per-sub-category") })
    }

    @Test
    fun aKeptPageWithoutAProductListReadsBack() {
        startMain()
        // The read must return an entry, or the !! throws, and that entry's productList must still
        // be null rather than empty.
        runBlocking { main.repository.saveBuyProductList(BuyProductListResponse("12_1", productList = null)) }
        assertEquals(null, runBlocking { main.repository.getBuyProductList("12_1") }!!.productList)
    }

    @Test
    fun aProductsPaymentVendorAndPriceListsKeptAsNullReadBackAsNull() {
        val converter = ConfigurationConverter()
        // Each line writes null through a list-to-string method and reads it back; the result must
        // be null again, for payment, vendor and price lists alike.
        assertEquals(null, converter.stringToListObjectForPaymentDetail(converter.listToStringFoPaymentDetail(null)))
        assertEquals(null, converter.stringToListObjectForVendorDetail(converter.listToStringForVendorDetail(null)))
        assertEquals(null, converter.stringToListObjectForPriceDetail(converter.listToStringForPriceDetail(null)))
    }

    @Test
    fun wishlistScreenListsTheServersWishlist() {
        // Seeds the server's wishlist for the test number with two product ids, one per expected
        // row.
        server.buy.wishlists[msisdn] = java.util.concurrent.CopyOnWriteArrayList(listOf("101", "102"))
        startMain()
        main.navigation.push(main, ProductWishlistFragment())
        val wl = waitFor("wishlist screen") { shown<ProductWishlistFragment>() }
        val list = waitFor("two wished products") { wl.requireView().findViewById<RecyclerView>(R.id.lst_products).takeIf { it.count() == 2 } }
        assertEquals(2, list.count())
    }
}
