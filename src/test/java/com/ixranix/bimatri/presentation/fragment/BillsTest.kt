/*
 * Tests the bill flows of MainActivity under Robolectric: the bills hub, inquiry by customer
 * number, paying from the balance, stored customer numbers, saved bills, bill history and the
 * postpaid invoice list. The hub's five entries are used by position: 0 electricity, 1 water, 2
 * health contribution, 3 saved bills, 4 history. Tests seed bills or payments in b.server.more and
 * sign in with b.login. Most then open the hub through main.navigation and step through dropdown
 * dialogs with pick or choosePostpaid. Results are checked on screen texts and on the seeded
 * server objects. Every wait polls b.waitFor with lookups that return null until their screen is
 * ready.
 */
package com.ixranix.bimatri.presentation.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriMoreState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Bill jobs: the bills hub, electricity, water, health contribution, saved bills, history, postpaid bill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BillsTest {
    /**
     * A fresh harness per test instance, started and stopped around each test.
     */
    private val b = BimatriApp()

    @Before fun start() { b.start() }
    @After fun stop() = b.stop()

    /**
     * Pushes a new bills hub onto the activity's navigation and waits for its menu to hold five
     * entries. texts() then lays the list out, so the holders are bound before callers click a
     * position.
     */
    private fun hubMenu(main: MainActivity): RecyclerView {
        main.navigation.push(main, BillFragment())
        val hub = b.waitFor("bills hub") { main.shown<BillFragment>() }
        val menu = b.waitFor("hub menu") { hub.requireView().findViewById<RecyclerView>(R.id.rvMenu).takeIf { it.adapter?.itemCount == 5 } }
        menu.texts()
        return menu
    }

    private fun openPln(main: MainActivity): BillPLNFragment {
        hubMenu(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return b.waitFor("electricity screen") { main.shown<BillPLNFragment>() }
    }

    /**
     * Opens the category dropdown until its dialog lists two options, then takes the second one,
     * the postpaid category. The click sits inside the wait, so it repeats on every poll until the
     * options appear.
     */
    private fun BillPLNFragment.choosePostpaid() {
        val options = b.waitFor("categories") {
            requireView().findViewById<View>(R.id.acCategory).performClick()
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvOptionList)?.takeIf { it.adapter?.itemCount == 2 }
        }
        options.texts()
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test
    fun postpaidElectricityBillPaidFromTheBalanceShowsPaid() {
        // The balance is 200,000 and the bill is 150,000 with a 5,000 penalty. The payment must
        // take 157,500, which is 2,500 more than amount plus penalty, leaving 42,500.
        val me = b.login(balance = 200_000)
        val bill = BimatriMoreState.Bill("PLN_POSTPAID", "512345678901", "BUDI SANTOSO", amount = 150_000, period = "NOV 2026", penalty = 5_000)
        b.server.more.bills.add(bill)
        val main = b.main()
        val pln = openPln(main)
        pln.choosePostpaid()
        pln.requireView().findViewById<EditText>(R.id.etNoMeterPostpaid).setText("512345678901")
        pln.requireView().findViewById<View>(R.id.btnNext).performClick()
        // The detail screen counts only once it shows the seeded customer's name, so a screen
        // still waiting on the inquiry does not end the wait.
        val detail = b.waitFor("bill shown") { main.shown<BillerPaymentDetailFragment>()?.takeIf {
            it.requireView().findViewById<TextView>(R.id.tvValueName).text.toString() == "BUDI SANTOSO" } }
        payFromTheBalance(main, detail)
        // The seeded Bill object itself must be marked paid by the server.
        assertEquals(true, bill.paid)
        assertEquals(200_000L - 157_500, me.balance)
    }

    /** Pays the bill the detail screen shows from the balance, up to the result screen saying "Payment successful". */
    private fun payFromTheBalance(main: MainActivity, detail: BillerPaymentDetailFragment) {
        detail.requireView().findViewById<View>(R.id.btnPay).performClick()
        val pm = b.waitFor("payment methods") { main.shown<PaymentMethodFragment>() }
        // Waits for the balance list (rvTri) to hold at least one method, then lays it out so its
        // first child exists to be tapped.
        val balance = b.waitFor("balance method") { pm.requireView().findViewById<RecyclerView>(R.id.rvTri).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        balance.texts()
        balance.getChildAt(0).performClick()
        // b.idle() runs between taps, so each step's result is in place before the next click.
        b.idle()
        pm.requireView().findViewById<View>(R.id.btnBuyProduct).performClick()
        b.idle()
        // The confirmation opened by the buy button is taken as the latest dialog, and its btnPay
        // submits the payment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay).performClick()
        val result = b.waitFor("result screen") { main.shown<com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment>() }
        // The wait is on the status text matching the success string, not merely on the result
        // screen appearing.
        b.waitFor("paid") { result.requireView().findViewById<TextView>(R.id.tvStatus).text.toString() == result.getString(R.string.payment_successful) }
    }

    /** On the electricity screen: the token category, the second token (50,000) and the meter typed. */
    private fun BillPLNFragment.chooseToken(meter: String) {
        pick("categories", { requireView().findViewById<View>(R.id.acCategory).performClick() }, 0)
        pick("tokens", { requireView().findViewById<View>(R.id.acToken).performClick() }, 1)
        requireView().findViewById<EditText>(R.id.etNoMeterPrepaid).setText(meter)
    }

    @Test
    fun prepaidElectricityTokenBoughtFromTheBalance() {
        // With a 100,000 balance and the 50,000 token, the charge must be 52,500, leaving 47,500.
        val me = b.login(balance = 100_000)
        b.server.more.bills.add(BimatriMoreState.Bill("PLN_PREPAID", "14012345678", "RINA LESTARI"))
        val main = b.main()
        val pln = openPln(main)
        pln.chooseToken("14012345678")
        pln.requireView().findViewById<View>(R.id.btnNext).performClick()
        val detail = b.waitFor("token detail") { main.shown<BillerPaymentDetailFragment>()?.takeIf {
            it.requireView().findViewById<TextView>(R.id.tvValueName).text.toString() == "RINA LESTARI" } }
        payFromTheBalance(main, detail)
        assertEquals(100_000L - 52_500, me.balance)
    }

    @Test
    fun aTooShortMeterIsRefused() {
        b.login()
        val main = b.main()
        val pln = openPln(main)
        // Ten digits, one fewer than the 11-digit meter that succeeds above. Next must stay
        // disabled and the prepaid error must show.
        pln.chooseToken("1401234567")
        val v = pln.requireView()
        assertEquals(false, v.findViewById<View>(R.id.btnNext).isEnabled)
        assertEquals(true, v.findViewById<View>(R.id.tvErrMsgNoMeterPrepaid).isShown)
        // The postpaid number field stays hidden because the token category is chosen.
        assertEquals(false, v.findViewById<View>(R.id.etNoMeterPostpaid).isShown)
    }

    @Test
    fun anUnknownCustomerIdClosesTheDetailScreen() {
        b.login()
        val main = b.main()
        val pln = openPln(main)
        pln.choosePostpaid()
        // No Bill is seeded for this number, so the inquiry finds no customer.
        pln.requireView().findViewById<EditText>(R.id.etNoMeterPostpaid).setText("599999999999")
        pln.requireView().findViewById<View>(R.id.btnNext).performClick()
        // The inquiry request must reach the server first. Without this, the check for no detail
        // screen could pass before the detail had any chance to open.
        b.waitFor("inquiry answered") { b.server.requests.any { it.contains("inquire/pln-postpaid") } }
        b.waitFor("detail closed") { main.shown<BillerPaymentDetailFragment>() == null }
        assertNull(main.shown<BillerPaymentDetailFragment>())
    }

    /**
     * Calls open on every poll until the latest dialog's option list has more than row entries,
     * then lays it out and clicks that row. For example, row 1 needs at least 2 options.
     */
    private fun pick(what: String, open: () -> Unit, row: Int) {
        val options = b.waitFor(what) {
            open()
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvOptionList)?.takeIf { (it.adapter?.itemCount ?: 0) > row }
        }
        options.texts()
        options.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun waterBillInquiryFindsTheCustomerInTheChosenArea() {
        b.login()
        // The bill is tied to area PDAM-JKT, and the area picked below is the one it is looked up
        // in.
        b.server.more.bills.add(BimatriMoreState.Bill("PDAM", "7012345678", "SITI AMINAH", amount = 85_000, period = "202611", penalty = 0,
            area = "PDAM-JKT", address = "Jl. Melati 5"))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pdam = b.waitFor("water screen") { main.shown<BillPDAMFragment>() }
        pick("clusters", { pdam.requireView().findViewById<View>(R.id.acCluster).performClick() }, 0)   // Jakarta
        pick("areas", { pdam.requireView().findViewById<View>(R.id.acArea).performClick() }, 1)         // Jakarta Timur
        pdam.requireView().findViewById<EditText>(R.id.etNoCustomer).setText("7012345678")
        pdam.requireView().findViewById<View>(R.id.btnNext).performClick()
        // Water inquiries land on MyBillDetailFragment, not on the biller payment detail used for
        // electricity.
        val detail = b.waitFor("bill detail") { main.shown<MyBillDetailFragment>() }
        b.waitFor("bill shown") { detail.requireView().findViewById<TextView>(R.id.tvValueNameCustomer).text.toString() == "SITI AMINAH" }
        assertEquals("Jl. Melati 5", detail.requireView().findViewById<TextView>(R.id.tvValueAddressCustomer).text.toString())
    }

    @Test
    fun aWaterBillWithoutABillDateStillShowsTheCustomer() {
        b.login()
        // Same customer as above, but with no period or penalty given, so the Bill's default
        // values stand for them.
        b.server.more.bills.add(BimatriMoreState.Bill("PDAM", "7012345678", "SITI AMINAH", amount = 85_000, area = "PDAM-JKT", address = "Jl. Melati 5"))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pdam = b.waitFor("water screen") { main.shown<BillPDAMFragment>() }
        pick("clusters", { pdam.requireView().findViewById<View>(R.id.acCluster).performClick() }, 0)
        pick("areas", { pdam.requireView().findViewById<View>(R.id.acArea).performClick() }, 1)
        pdam.requireView().findViewById<EditText>(R.id.etNoCustomer).setText("7012345678")
        pdam.requireView().findViewById<View>(R.id.btnNext).performClick()
        val detail = b.waitFor("bill detail") { main.shown<MyBillDetailFragment>() }
        b.waitFor("bill shown") { detail.requireView().findViewById<TextView>(R.id.tvValueNameCustomer).text.toString() == "SITI AMINAH" }
        assertEquals("Jl. Melati 5", detail.requireView().findViewById<TextView>(R.id.tvValueAddressCustomer).text.toString())
    }

    @Test
    fun billHistoryListsTheNumbersPaymentsAndOpensTheirDetail() {
        val me = b.login()
        // Three payments, the third for another number, so only two rows must list. The second
        // payment's status 99 is expected to show as pending.
        b.server.more.billPayments.addAll(listOf(
            BimatriMoreState.BillPayment(me.msisdn, "ORD-1", "PLN", "PLN Postpaid", "512345678901", 157_500, date = "2026-11-20 09:00"),
            BimatriMoreState.BillPayment(me.msisdn, "ORD-2", "PDAM", "PDAM", "7012345678", 87_500, status = "99", date = "2026-12-02 09:00"),
            BimatriMoreState.BillPayment("6281100000000", "ORD-3", "PLN", "PLN Token", "1", 20_000)))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val history = b.waitFor("history") { main.shown<BillHistoryFragment>() }
        val rows = b.waitFor("payments") { history.requireView().findViewById<RecyclerView>(R.id.rvHistory).takeIf { it.adapter?.itemCount == 2 } }
        rows.texts()
        // Row 0 must be ORD-2, the payment with the later date, so the list runs newest first.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSee).performClick()
        val detail = b.waitFor("detail") { main.shown<BillTransactionDetailFragment>() }
        b.waitFor("order shown") { detail.requireView().findViewById<TextView>(R.id.tvValueOrderID).text.toString() == "ORD-2" }
        assertEquals(detail.getString(R.string.pending), detail.requireView().findViewById<TextView>(R.id.tvValueStatus).text.toString())
    }

    @Test
    fun aSavedWaterCustomerIdStaysSavedWhenNextIsPressed() {
        b.login()
        // The stored customer number must prefill the field before anything is typed.
        b.prefs.savePDAMCustomerID("7012345678")
        b.server.more.bills.add(BimatriMoreState.Bill("PDAM", "7012345678", "SITI AMINAH", amount = 85_000, period = "202611", area = "PDAM-JKT"))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pdam = b.waitFor("water screen") { main.shown<BillPDAMFragment>() }
        assertEquals("7012345678", pdam.requireView().findViewById<EditText>(R.id.etNoCustomer).text.toString())
        pick("clusters", { pdam.requireView().findViewById<View>(R.id.acCluster).performClick() }, 0)
        pick("areas", { pdam.requireView().findViewById<View>(R.id.acArea).performClick() }, 1)
        pdam.requireView().findViewById<View>(R.id.btnNext).performClick()
        b.waitFor("bill detail") { main.shown<MyBillDetailFragment>() }
        // Reopening the water screen gives a new fragment (!== pdam). Its field must still be
        // prefilled, which shows that pressing Next did not clear the stored number.
        hubMenu(main).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val again = b.waitFor("water screen again") { main.shown<BillPDAMFragment>()?.takeIf { it !== pdam } }
        assertEquals("7012345678", again.requireView().findViewById<EditText>(R.id.etNoCustomer).text.toString())
    }

    @Test
    fun savedBillsListDeleteAndCheckOneAgainstTheBiller() {
        val me = b.login()
        // Two saved bills: B1 for electricity and B2 for water. Only the water one has a matching
        // seeded Bill, so its check can find the customer.
        b.server.more.savedBills.addAll(listOf(
            BimatriMoreState.SavedBill(me.msisdn, "B1", "PLN-POSTPAID", "PLN", "512345678901", "PLNPOST", "81"),
            BimatriMoreState.SavedBill(me.msisdn, "B2", "PDAM", "PDAM Jakarta Timur", "7012345678", "PDAM-JKT", "90")))
        b.server.more.bills.add(BimatriMoreState.Bill("PDAM", "7012345678", "SITI AMINAH", amount = 85_000, period = "202611", area = "PDAM-JKT"))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val mine = b.waitFor("my bills") { main.shown<MyBillFragment>() }
        // A lambda, so each use looks the list up again from the current view.
        val rows = { mine.requireView().findViewById<RecyclerView>(R.id.rvHistory) }
        b.waitFor("two bills") { rows().adapter?.itemCount == 2 }
        rows().texts()
        // Deleting row 0 must remove B1 from the server, leaving B2 as the only saved bill and the
        // only row.
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgDelete).performClick()
        b.waitFor("one left") { rows().adapter?.itemCount == 1 }
        assertEquals("B2", b.server.more.savedBills.single().billId)
        rows().texts()
        // Checking the remaining water bill queries the biller and must open its detail with the
        // seeded customer.
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSee).performClick()
        val detail = b.waitFor("bill detail") { main.shown<MyBillDetailFragment>() }
        b.waitFor("bill shown") { detail.requireView().findViewById<TextView>(R.id.tvValueNameCustomer).text.toString() == "SITI AMINAH" }
    }

    @Test
    fun postpaidSubscriberSeesTheLastInvoicesWithTheirPaymentStatus() {
        // Signs in with type POSTPAID, and the invoices below belong to this number.
        val me = b.login(type = "POSTPAID")
        b.server.more.invoices.addAll(listOf(
            BimatriMoreState.Invoice(me.msisdn, "INV-10", "1790812800000", "1792454400000", 120_000, paid = true),
            BimatriMoreState.Invoice(me.msisdn, "INV-11", "1793491200000", "1795132800000", 135_000)))
        val main = b.main()
        main.binding.bottomNavigation.selectedItemId = R.id.menuAkun
        val account = b.waitFor("account tab") { main.shown<com.ixranix.bimatri.presentation.fragment.account.AccountFragment>() }
        account.requireView().findViewById<View>(R.id.llMenuBill).performClick()
        val bills = b.waitFor("bill info") { main.shown<BillPaymentFragment>() }
        val rows = b.waitFor("invoices") { bills.requireView().findViewById<RecyclerView>(R.id.rvBillPayment).takeIf { it.adapter?.itemCount == 2 } }
        val texts = rows.texts()
        // The rows' texts must include both payment states, one per invoice. The texts also serve
        // as the failure message.
        assertEquals(texts.toString(), true, texts.contains("Unpaid") && texts.contains("Paid"))
        // Row 0 must be INV-11, the unpaid invoice seeded last, as the argument check below shows.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = b.waitFor("invoice detail") { main.shown<BillPaymentDetailFragment>() }
        // The detail receives the invoice as a Parcelable under the BillInfo key. Its
        // invoicenumber identifies which row was opened.
        assertEquals("INV-11", detail.requireArguments().getParcelable<com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData>("BillInfo")?.invoicenumber)
    }

    @Test
    fun healthContributionInquiryChargesThePremiumForTheChosenMonths() {
        b.login()
        // A 35,000 premium. With two months chosen, the total must come to 70,000.
        b.server.more.bills.add(BimatriMoreState.Bill("BPJS", "8888800012345678", "AGUS WIJAYA", amount = 35_000, meter = "3"))
        val main = b.main()
        hubMenu(main).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val bpjs = b.waitFor("health screen") { main.shown<BillBPJSFragment>() }
        pick("categories", { bpjs.requireView().findViewById<View>(R.id.acCategory).performClick() }, 0)
        pick("months", { bpjs.requireView().findViewById<View>(R.id.acMonth).performClick() }, 1)   // 2 months
        bpjs.requireView().findViewById<EditText>(R.id.etNoVirtualAccount).setText("8888800012345678")
        bpjs.requireView().findViewById<View>(R.id.btnNext).performClick()
        val detail = b.waitFor("bill detail") { main.shown<MyBillDetailFragment>() }
        b.waitFor("bill shown") { detail.requireView().findViewById<TextView>(R.id.tvValueName).text.toString() == "AGUS WIJAYA" }
        // Only the substring 70 is checked, so the test holds however the total is formatted.
        assertEquals(true, detail.requireView().findViewById<TextView>(R.id.tvValueTotalPremium).text.contains("70"))
    }
}
