/*
 * Walks the voucher page for a signed-in line: the line's own number fills in from its profile,
 * the test replaces it with a receiver's, checks a serial and then submits a code. The first test
 * expects the receiver to be credited with the voucher's value and the voucher to be marked used
 * by it. The second starts from a voucher already used and expects a red serial, a failed status
 * page and no credit. The third checks that the check button waits for a receiver number.
 */
package com.selvifen.modules.voucher

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.ixranix.standin.StandInServer
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A physical voucher: its serial checked (/prepaid/vouchervalidate), its code reloads the receiver (/prepaid/voucherreload). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class VoucherReloadTest : SelvifenPagesTest() {

    @Test
    fun `the voucher's serial shows it usable and its code reloads the receiver once`() {
        val n = "6281200000321"
        val to = "6289512000322"
        // The third argument is the value the reload must credit, since the test later expects the
        // receiver's balance to be exactly 20000.
        val card = SelvifenUsageState.Voucher("1234567890123456", "987654321098", 20000)
        server.usage.vouchers.add(card)
        // The receiver exists on the server before the reload, so its balance can be read
        // afterwards.
        server.users[to] = StandInServer.User(to, "C-$to")
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TOPUPVOUCHER", null)
        val voucher = page<VoucherFragment>(main).requireView()
        val number = voucher.findViewById<RecipientNumberWidget>(R.id.rnMobileNumber).getBinding().etMobile
        assertTrue(server.requests.toString(), waitFor { !number.text.isNullOrEmpty() }) // the line's own number, from its profile
        // Replacing the prefilled number sends the reload to the receiver instead of the signed-in
        // line.
        number.setText("089512000322")

        voucher.findViewById<EditText>(R.id.etVoucherValidity).setText(card.serial)
        val check = voucher.findViewById<View>(R.id.cbCheckVoucher)
        assertTrue(waitFor { check.isEnabled })
        check.performClick()
        // The serial being shown back, together with the visible serial block, is what marks the
        // voucher as checked and usable.
        assertTrue(server.requests.toString(), waitFor { voucher.findViewById<TextView>(R.id.tvSerialNumber).text.toString() == card.serial })
        assertEquals(View.VISIBLE, voucher.findViewById<View>(R.id.clSerialVoucher).visibility)

        voucher.findViewById<EditText>(R.id.etVoucherCode).setText(card.code)
        val reload = voucher.findViewById<View>(R.id.cbContinue)
        assertTrue(waitFor { reload.isEnabled })
        reload.performClick()
        assertTrue(server.requests.toString(), waitFor { main.navController?.currentDestination?.id == R.id.navigate_status })
        assertEquals(20000L, server.users[to]!!.balance)
        // A used voucher records its receiver; the next test sets this field beforehand to make a
        // card spent.
        assertEquals(to, card.usedBy)
        main.finish()
    }

    @Test
    fun `a used voucher shows its serial as spent and its code ends on a failed reload`() {
        val n = "6281200000323"
        val to = "6289512000324"
        val card = SelvifenUsageState.Voucher("6543210987654321", "123456789012", 10000).apply { usedBy = "6289500000000" }
        server.usage.vouchers.add(card)
        server.users[to] = StandInServer.User(to, "C-$to")
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TOPUPVOUCHER", null)
        val voucher = page<VoucherFragment>(main).requireView()
        val number = voucher.findViewById<RecipientNumberWidget>(R.id.rnMobileNumber).getBinding().etMobile
        assertTrue(server.requests.toString(), waitFor { !number.text.isNullOrEmpty() })
        number.setText("089512000324")

        voucher.findViewById<EditText>(R.id.etVoucherValidity).setText(card.serial)
        val check = voucher.findViewById<View>(R.id.cbCheckVoucher)
        assertTrue(waitFor { check.isEnabled })
        check.performClick()
        val serial = voucher.findViewById<TextView>(R.id.tvSerialNumber)
        assertTrue(server.requests.toString(), waitFor { serial.text.toString() == card.serial })
        // A spent voucher still has its serial shown, but in the red colour resolved from the
        // activity's context.
        assertEquals(androidx.core.content.ContextCompat.getColor(main, R.color.bima_red), serial.currentTextColor)

        voucher.findViewById<EditText>(R.id.etVoucherCode).setText(card.code)
        val reload = voucher.findViewById<View>(R.id.cbContinue)
        assertTrue(waitFor { reload.isEnabled })
        reload.performClick()
        assertTrue(server.requests.toString(), waitFor { main.navController?.currentDestination?.id == R.id.navigate_status })
        // The status page gets its outcome through the navigation arguments, and a refused code
        // still navigates there, with FAILED.
        assertEquals("FAILED", main.navController!!.currentBackStackEntry!!.arguments!!.getString("status"))
        // Nothing is credited: the freshly made receiver's balance stays at 0.
        assertEquals(0L, server.users[to]!!.balance)
        main.finish()
    }

    @Test
    fun `a serial typed before the receiver's number can be checked once the number is in`() {
        SelvifenSession.signedIn("6281200000327")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TOPUPVOUCHER", null)
        val voucher = page<VoucherFragment>(main).requireView()
        val number = voucher.findViewById<RecipientNumberWidget>(R.id.rnMobileNumber).getBinding().etMobile
        assertTrue(server.requests.toString(), waitFor { !number.text.isNullOrEmpty() })
        number.setText("")
        voucher.findViewById<EditText>(R.id.etVoucherValidity).setText("987654321098")
        val check = voucher.findViewById<View>(R.id.cbCheckVoucher)
        // With the number empty, a serial alone leaves the check button disabled; typing the
        // number afterwards must enable it without the serial being typed again.
        assertTrue(!check.isEnabled)
        number.setText("089512000326")
        assertTrue(waitFor { check.isEnabled })
        main.finish()
    }
}
