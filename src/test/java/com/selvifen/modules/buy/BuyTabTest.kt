package com.selvifen.modules.buy

import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-17/21: the main shell opens on the buy tab; buying a package from it opens the payment confirmation, which asks the server which payment channels are available for the package. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class BuyTabTest : SelvifenPagesTest() {
    @Test
    fun `a package bought from the buy tab opens the confirmation, which requests its payment channels`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreference.getInstance(app).addToStore("defaultPage", "BUY")
        val main = SelvifenSession.track(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        assertTrue(SelvifenStandIn.waitFor { main.navController?.currentDestination?.id == R.id.navigation_buy })
        val host = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>().first()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is BuyFragment && page.isResumed)

        val pack = PurchaseObject(offerType = "package", transType = "buy", packCode = "P100", packageName = "Data 10GB",
            tariff = 25000.0, supportedPaymentChannels = "BALANCE,GOPAY")
        main.navController?.navigate(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", pack) })
        assertTrue(SelvifenStandIn.waitFor {
            host.childFragmentManager.primaryNavigationFragment.let { it is PaymentConfirmationFragment && it.isResumed }
        })
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor { SelvifenStandIn.server.requests.any { it.contains("/payment/checkavailability") } })
    }
}
