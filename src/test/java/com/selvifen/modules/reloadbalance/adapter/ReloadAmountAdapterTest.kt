/*
 * Checks how the reload denomination adapter prices one row without any activity. A JSON reload
 * response is parsed with Gson, its denominations are handed to the adapter, and the first one is
 * bound into a freshly created holder whose texts are compared. Expected amounts pass through the
 * same AppUtils.getAmountWithConversion call, so the tests fix which amount is shown but not how
 * it is formatted.
 */
package com.selvifen.modules.reloadbalance.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Top up credit: how a listed denomination prices itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReloadAmountAdapterTest {

    /**
     * The application context wrapped in AppTheme, so the row layout can resolve its theme
     * attributes when inflated.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun bind(json: String): View {
        val denoms = Gson().fromJson(json, ReloadBalanceObject::class.java).data!!.denominationResponse!!
        val adapter = ReloadAmountAdapter(context)
        adapter.setItems(denoms)
        // The FrameLayout only serves as the parent the row is inflated against, with 0 as the
        // view type.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Only position 0 is bound, so each JSON carries a single denomination.
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun discountedDenominationShowsPriceAfterDiscountAndStruckNormalPrice() {
        val row = bind(
            """{"transid":"T1","data":{"denomResponse":[{"product_id":"R50","product_name":"50000",
               "normal_price":"50000","discount_price":"5000","trx_type":"RELOAD"}]}}"""
        )
        // The discount is the amount taken off: 50000 - 5000.
        assertEquals(AppUtils.getAmountWithConversion("45000.0", context),
            row.findViewById<TextView>(R.id.tvPrice).text.toString())
        // The struck-out price is the normal price as sent.
        assertEquals(AppUtils.getAmountWithConversion("50000", context),
            row.findViewById<TextView>(R.id.tvDiscardPrice).text.toString())
    }

    @Test
    fun denominationWithoutDiscountShowsNormalPriceOnly() {
        val row = bind(
            """{"transid":"T1","data":{"denomResponse":[{"product_id":"R25","product_name":"25000",
               "normal_price":"25000","discount_price":"0","trx_type":"RELOAD"}]}}"""
        )
        assertEquals(AppUtils.getAmountWithConversion("25000", context),
            row.findViewById<TextView>(R.id.tvPrice).text.toString())
        // With a discount of 0 the struck-out price stays empty instead of repeating the normal
        // price.
        assertEquals("", row.findViewById<TextView>(R.id.tvDiscardPrice).text.toString())
    }

    @Test
    fun denominationWithReloadAndPointBonusShowsTheReloadBonus() {
        val row = bind(
            """{"transid":"T1","data":{"denomResponse":[{"product_id":"R50","product_name":"50000",
               "normal_price":"50000","discount_price":"0","trx_type":"RELOAD",
               "addnl_info":{"RELOAD_BONUS":"Rp5.000","POINT_BONUS":"20"}}]}}"""
        )
        // Only the reload bonus shows, with " Bonus" appended; the point bonus of 20 does not
        // appear in this text.
        assertEquals("Rp5.000 Bonus", row.findViewById<TextView>(R.id.tvImpoin).text.toString())
    }
}
