/*
 * Tests the balance channel on the payment confirmation page, plus picking an e-wallet number from
 * the contacts. BuyJourney sets the server up to sell P100 before each test. The confirmation
 * helper opens the confirmation page for P100 and waits for its channel rows, and payWithBalance
 * picks the balance row and taps pay now. Each test then checks the server's buy state and the
 * line's balance, and where the app ends up: the status page, a refusal dialog, or the OTP page
 * for a gift. The contacts test puts in a PhoneContacts provider and answers the app's pick intent
 * with a contact row.
 */
package com.selvifen.modules.payment

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.TextView
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paying a package with the line's balance on the confirmation page; the server takes the tariff off the balance (the status page finds the payment), or refuses when it is too low and the page shows why. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PayWithBalanceTest : SelvifenPagesTest() {
    /**
     * A getter, so each read returns the server's buy state as it is at that moment.
     */
    private val state get() = SelvifenStandIn.server.buyState

    /**
     * Runs before every test, so each test finds P100 on sale.
     */
    @Before
    fun given() = BuyJourney.sellsP100()

    /** Opens the confirmation of P100 for [msisdn] offering [channels] in [main]; returns its channel rows once they are in. */
    private fun confirmation(msisdn: String, channels: String, transType: String = "buy", to: String = msisdn,
                             main: MainActivity = SelvifenSession.main()): Pair<PaymentConfirmationFragment, List<View>> {
        // A P100 purchase costing 100000 for both tariffs; transType and toMSISDN let the same
        // helper build a gift to another line.
        val pack = PurchaseObject(offerType = "package", transType = transType, packCode = "P100", packageName = "Freedom Combo 30GB",
            originalTariff = 100000.0, tariff = 100000.0, supportedPaymentChannels = channels, aMSISDN = msisdn, toMSISDN = to)
        // The purchase goes to the confirmation page under the "purchaseDetails" key.
        val page = BuyJourney.open(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", pack) }, main)
            as PaymentConfirmationFragment
        val list = page.view!!.findViewById<LinearLayout>(R.id.llChannelsList)
        // Channel rows are added only after the page has fetched its channel data, hence the wait
        // of up to 15.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { list.childCount > 0 })
        // Returns a snapshot of the rows taken at this moment.
        return page to (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the confirmation of P100 for [msisdn], picks the balance channel and taps pay now; returns the page. */
    private fun payWithBalance(msisdn: String, transType: String = "buy", to: String = msisdn): PaymentConfirmationFragment {
        val (page, channels) = confirmation(msisdn, "BALANCE", transType, to)
        // With only BALANCE offered, the first row is the balance channel.
        channels[0].performClick()
        val payNow = page.view!!.findViewById<View>(R.id.cbPayNow)
        // Pay now turns enabled only after a channel is selected.
        assertTrue(SelvifenStandIn.waitFor { payNow.isEnabled })
        payNow.performClick()
        return page
    }

    /** The phone's contacts (ContactsContract's provider): one phone number, Budi's. */
    class PhoneContacts : ContentProvider() {
        /**
         * Returning true reports the provider as created successfully.
         */
        override fun onCreate() = true
        /**
         * Any query returns the same single row, a number and a display name, whatever uri or
         * selection is asked.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME)).apply { addRow(arrayOf("+62 812-0000-7777", "Budi")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The number of an e-wallet that asks for one is picked from the phone's contacts (ContactPicked). */
    @Test
    fun `an e-wallet's number picked from the contacts fills its number field without the country code`() {
        BuyJourney.signedIn("6281234567013", 0)
        // Registers the provider under ContactsContract's authority, so the app's contact lookups
        // reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Without this permission, the app could not read the contact.
        shadowOf(SelvifenSession.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = SelvifenSession.main()
        // the line's dashboard (as the home tab loads it): a prepaid line is offered the channels beside its balance
        main.mSharedViewModel.getDashBoard(main, "")
        assertTrue(SelvifenStandIn.waitFor { main.mSharedViewModel.dashBoardData != null })
        val (page, channels) = confirmation("6281234567013", "GOPAY", main = main)
        // The first row matching GOPAY is taken, and the trailing note records that the group
        // header comes before it.
        channels.first { "GOPAY" in BuyJourney.texts(it) }.performClick() // the e-wallet group's header comes first
        val number = page.binding.inChannel.flNumberUIReplace
        assertTrue(SelvifenStandIn.waitFor { number.findViewById<View>(R.id.ivPhonebook) != null })
        number.findViewById<View>(R.id.ivPhonebook).performClick()
        val shell = shadowOf(main)
        // The phonebook tap starts an activity for a result; the test waits until it has been
        // recorded.
        assertTrue(SelvifenStandIn.waitFor { shell.peekNextStartedActivityForResult() != null })
        val pick = shell.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Returns a phone data uri with id 1; the provider answers any id with the same row.
        shell.receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 1)))
        // The stored number "+62 812-0000-7777" ends up as 81200007777: the separators and the
        // leading 62 country code are gone.
        assertTrue(SelvifenStandIn.waitFor { number.findViewById<TextView>(R.id.etMobileNumber).text.toString() == "81200007777" })
    }

    /**
     * The fragment the navigation host shows now, which after paying is the page that replaced the
     * confirmation.
     */
    private fun currentPage(page: Fragment): Fragment? = page.parentFragmentManager.primaryNavigationFragment

    @Test
    fun `paying with enough balance activates the package, lowers the balance and opens the status page`() {
        val user = BuyJourney.signedIn("6281234567010", 150000)
        val page = payWithBalance("6281234567010")
        // Exactly one activation must be recorded, which shows the payment was made once.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { state.activations.size == 1 })
        // 150000 - 100000 = 50000 is left after the P100 tariff.
        assertEquals(50000L, user.balance)
        assertEquals("P100", state.activations[0].pvr)
        assertTrue(SelvifenStandIn.waitFor(15) { currentPage(page).let { it is StatusFragment && it.isResumed } })
        // the status page finds the payment by the activation's transid
        val heading = currentPage(page)!!.requireView().findViewById<TextView>(R.id.tvHeading)
        // The heading only reads success once the status page has looked up the payment, so this
        // wait allows up to 30.
        assertTrue(heading.text.toString(), SelvifenStandIn.waitFor(30) { heading.text.toString() == "Package purchase Successful" })
    }

    @Test
    fun `paying with too little balance is refused with the server's reason and the balance stays`() {
        val user = BuyJourney.signedIn("6281234567011", 20000)
        // Sets up the first-state popups, ahead of the refusal dialog that this test expects.
        SelvifenSession.firstStatePopups()
        val page = payWithBalance("6281234567011")
        // Waits until the activation request has been sent; the refusal is the server's answer to
        // it.
        assertTrue(SelvifenStandIn.waitFor(15) { SelvifenStandIn.server.requests.any { it.contains("/packages/activate") } })
        assertTrue(SelvifenStandIn.waitFor {
            page.requireActivity().supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>()
                .any { it.isResumed && "Insufficient balance" in BuyJourney.texts(it.view) }
        })
        // 20000 is below the 100000 tariff, so the server deducts nothing and records no
        // activation.
        assertEquals(20000L, user.balance)
        assertTrue(state.activations.isEmpty())
        assertTrue(currentPage(page) !is StatusFragment)
    }

    /** A gift paid from the balance first sends the buyer a one-time code; nothing is activated before it is entered, then the recipient gets the package. */
    @Test
    fun `a gift paid with balance is activated for the recipient once the buyer enters the OTP`() {
        val user = BuyJourney.signedIn("6281234567012", 150000)
        // A gift from ...012 to ...099, paid from the buyer's balance.
        val page = payWithBalance("6281234567012", "gift", "6281234567099")
        // The server sends its one-time code to the buyer, not the recipient; lastOtp returns it
        // once sent.
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { SelvifenStandIn.server.lastOtp("6281234567012") != null })
        // The balance is still untouched at this point: the OTP is checked before any money is
        // taken.
        assertEquals(150000L, user.balance)
        assertTrue(state.activations.isEmpty())

        val main = page.requireActivity() as MainActivity
        assertTrue(SelvifenStandIn.waitFor { (main.visibleFragment as? OtpFragment)?.isResumed == true })
        val otp = main.visibleFragment as OtpFragment
        // Enters the code the server sent, read back from the server.
        otp.mBinding.etOtpView.setText(SelvifenStandIn.server.lastOtp("6281234567012"))
        assertTrue(BuyJourney.texts(otp.view).contains("Verify"))
        otp.mBinding.btnVerify.performClick()
        assertTrue(SelvifenStandIn.server.requests.toString(), SelvifenStandIn.waitFor(15) { state.activations.size == 1 })
        // The package goes to the recipient's line, while the balance below is taken from the
        // buyer: 150000 - 100000 = 50000.
        assertEquals("6281234567099", state.activations[0].toMsisdn)
        assertEquals(50000L, user.balance)
        assertTrue(SelvifenStandIn.waitFor(15) { main.visibleFragment.let { it is StatusFragment && it.isResumed } })
    }
}
