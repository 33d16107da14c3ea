/*
 * Robolectric test of how the buy button in PaymentMethodControl follows a wallet channel's
 * balance. A BaseActivity hosts the control. processChannel is called twice with the same 25000
 * package and with wallet channels that differ only in userBalance, and the button's enabled state
 * is read after each call.
 */
package com.selvifen.controls

import android.view.View
import com.ixranix.bimatri.R
import com.selvifen.base.BaseActivity
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Choose a payment channel: a connected wallet can pay only when its balance covers the package. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodControlTest : SelvifenPagesTest() {
    /**
     * The tariff of 25000.0 is the threshold the two wallet balances are set around.
     */
    private val pack = PurchaseObject(offerType = "package", transType = "buy", packCode = "P100", tariff = 25000.0)

    /**
     * Only the balance varies between calls; each channel is connected and in the WALLET group.
     */
    private fun wallet(balance: String) =
        Channel(channelId = "GOPAY", groupId = "WALLET", name = "Wallet", connected = true, userBalance = balance)

    @Test
    fun connectedWalletBelowTheTariffBlocksBuyingAndEnoughBalanceAllowsIt() {
        val activity = SelvifenSession.track(Robolectric.buildActivity(BaseActivity::class.java)).setup().get()
        activity.setTheme(R.style.AppTheme)
        val control = PaymentMethodControl(activity)
        val buy = control.findViewById<View>(R.id.btnContinueBuy)

        // 10000 is below the 25000 tariff, so buying stays disabled. The "n" and 2 arguments are
        // the same in both calls.
        control.processChannel(wallet("10000"), pack, "n", 2)
        assertFalse(buy.isEnabled)

        // An equal balance counts as enough: 25000 against a 25000 tariff enables the button.
        control.processChannel(wallet("25000"), pack, "n", 2)
        assertTrue(buy.isEnabled)
    }
}
