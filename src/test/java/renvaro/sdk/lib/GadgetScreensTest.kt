/*
 * Tests open My Gadget screens one by one, each with the extras or sticky EventBus events it
 * reads, and check what it shows or starts next. The tests that submit terms start a server
 * through RenvaroTestEnv.start and keep it in server, so the @After stop gets it, or null when
 * none was started. The applicant-form tests grant READ_PHONE_STATE first, then let four seconds
 * of main-looper time pass after submitting before counting the device-check starts. The EventBus
 * tests remove all sticky events before they finish.
 */
package renvaro.sdk.lib

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.ui.activity.insurace.payment.PaymentConfirmation
import renvaro.sdk.lib.ui.activity.insurace.testcase.DetailCalonPesertaActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.MulaiPemeriksaanActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.SyaratDanKetentuanConfirmActivity
import org.greenrobot.eventbus.EventBus
import renvaro.sdk.lib.model.response.insurance.InsuranceListData
import renvaro.sdk.lib.model.response.insurance.InsuranceListDetailResponse
import renvaro.sdk.lib.ui.activity.insurace.detail.DetailInsuranceActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.WebTncAct
import renvaro.sdk.lib.ui.fragment.ui.mygadget.DataPerangkatDialogFragment
import renvaro.sdk.lib.ui.fragment.ui.mygadget.DetailManfaatFragmentMyGadget
import renvaro.sdk.lib.ui.fragment.ui.mygadget.ListPolisFragmentMyGadget
import renvaro.sdk.lib.ui.fragment.ui.mygadget.PremiFragmentMyGadget
import java.time.Duration

/** My Gadget landing, applicant form and its rules, gadget inquiry, my insurance, unreached screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GadgetScreensTest {
    /**
     * Set only by the tests that need a server; stop receives null otherwise.
     */
    private var server: StandInServer? = null
    @After fun stop() = RenvaroTestEnv.stop(server)

    /**
     * Depth-first text of every TextView under v, which includes buttons and edit fields; views
     * that are neither a TextView nor a group add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Benefits come first in fragment_container, and btn_next replaces them with the premium.
     */
    @Test fun landingShowsBenefitsThenThePremiumWithItsBuyButton() {
        val landing = RenvaroTestEnv.track(Robolectric.buildActivity(LandingPageActivity::class.java,
            Intent().putExtra("NAME", "Budi").putExtra("PHONE", RenvaroTestEnv.PHONE))).setup().get()
        assertTrue(landing.supportFragmentManager.findFragmentById(R.id.fragment_container) is DetailManfaatFragmentMyGadget)
        // The fragment swap goes through a transaction, so the looper runs before the container is
        // read again.
        landing.findViewById<Button>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val premi = landing.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(premi is PremiFragmentMyGadget)
        // On the premium page the next button is gone and the buy button inside the fragment takes
        // over.
        assertEquals(View.GONE, landing.findViewById<Button>(R.id.btn_next).visibility)
        assertEquals(View.VISIBLE, premi!!.requireView().findViewById<Button>(R.id.btnBeliPaket).visibility)
    }

    /**
     * Three submits on one screen: only the last, with an allowed age and a full IMEI, may start
     * the device check.
     */
    @Test fun applicantFormRejectsOverAgeAndShortImeiAndThenStartsTheDeviceCheck() {
        // granted, so Dexter answers at once and its request does not stay open for the next test's permission check
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Built with no extras; every field is filled in through its view.
        val form = RenvaroTestEnv.track(Robolectric.buildActivity(DetailCalonPesertaActivity::class.java)).setup().get()
        // Drains all started intents; each call returns only what was started since the last one.
        fun started() = generateSequence { shadowOf(form).nextStartedActivity }.toList()
        // Throws away anything started during setup, so each fill sees only what its own submit
        // started.
        started()
        // Fills every field with valid values except dob and imei, ticks the terms, submits, and
        // waits four seconds before reading.
        fun fill(dob: String, imei: String): List<Intent> {
            form.findViewById<EditText>(R.id.fullname).setText("Budi")
            form.findViewById<EditText>(R.id.dateOfBirth).setText(dob)
            form.findViewById<EditText>(R.id.address).setText("Jl. Merdeka 1")
            form.findViewById<EditText>(R.id.email).setText("budi@mail.id")
            form.findViewById<EditText>(R.id.imei).setText(imei)
            form.findViewById<EditText>(R.id.telepon).setText("081234567890")
            form.findViewById<CheckBox>(R.id.cb_tnc).isChecked = true
            form.findViewById<Button>(R.id.btn_submit_calon_peserta).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            return started().filter { it.component?.className == MulaiPemeriksaanActivity::class.java.name }
        }
        // A 1950 birth date is refused as over age, so nothing is started.
        assertTrue(fill("01/01/1950", "356938035643809").isEmpty())
        // A seven-digit IMEI is refused as too short.
        assertTrue(fill("01/01/1990", "3569380").isEmpty())
        val next = fill("01/01/1990", "356938035643809").single()
        // The IMEI typed in reaches the device check inside form_data.
        assertEquals("356938035643809", next.getParcelableExtra<ParcelableFormInput>("form_data")!!.imei)
    }

    /** [form] filled with valid details and [email], and submitted. */
    private fun submit(form: DetailCalonPesertaActivity, email: String) {
        // The same filling as fill but without waiting, so each caller chooses when time passes
        // and what happens to the screen before it does.
        form.findViewById<EditText>(R.id.fullname).setText("Budi")
        form.findViewById<EditText>(R.id.dateOfBirth).setText("01/01/1990")
        form.findViewById<EditText>(R.id.address).setText("Jl. Merdeka 1")
        form.findViewById<EditText>(R.id.email).setText(email)
        form.findViewById<EditText>(R.id.imei).setText("356938035643809")
        form.findViewById<EditText>(R.id.telepon).setText("081234567890")
        form.findViewById<CheckBox>(R.id.cb_tnc).isChecked = true
        form.findViewById<Button>(R.id.btn_submit_calon_peserta).performClick()
    }

    /**
     * Counts device-check starts and drains the queue as it goes, so a second call counts only
     * later starts.
     */
    private fun checksStarted(form: DetailCalonPesertaActivity) =
        generateSequence { shadowOf(form).nextStartedActivity }.count { it.component?.className == MulaiPemeriksaanActivity::class.java.name }

    /**
     * An address ending in "online" is accepted, and exactly one device check is started.
     */
    @Test fun applicantFormTakesAnEmailWithALongDomainEnding() {
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val form = RenvaroTestEnv.track(Robolectric.buildActivity(DetailCalonPesertaActivity::class.java)).setup().get()
        submit(form, "budi@mail.online")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, checksStarted(form))
    }

    /**
     * Two screens: one sent away during the wait and brought back, one recreated during the wait.
     */
    @Test fun applicantFormLeftOrRotatedDuringTheWaitOpensTheDeviceCheckOnceBack() {
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val left = RenvaroTestEnv.track(Robolectric.buildActivity(DetailCalonPesertaActivity::class.java)).setup()
        submit(left.get(), "budi@mail.id")
        // Paused and stopped before the wait ends: nothing is started while the screen is away.
        left.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, checksStarted(left.get()))
        // Once resumed, the pending start happens exactly once.
        left.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, checksStarted(left.get()))

        val turned = RenvaroTestEnv.track(Robolectric.buildActivity(DetailCalonPesertaActivity::class.java)).setup()
        submit(turned.get(), "budi@mail.id")
        // recreate during the wait; the new instance that turned.get() returns must start the
        // check exactly once.
        turned.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, checksStarted(turned.get()))
    }

    /**
     * A first press without the ticked box must send nothing; after ticking, the inquiry creates
     * one policy and opens the payment.
     */
    @Test fun acceptedTermsSendTheGadgetInquiryAndOpenThePayment() {
        server = RenvaroTestEnv.start()
        val terms = RenvaroTestEnv.track(Robolectric.buildActivity(SyaratDanKetentuanConfirmActivity::class.java, Intent()
            .putExtra("form_data", ParcelableFormInput("Budi", "01/01/1990", "Jl. Merdeka 1", "budi@mail.id", RenvaroTestEnv.PHONE, "356938035643809", ""))
            .putExtra("imei", "356938035643809").putExtra("gadget_model", "M1"))).setup().get()
        terms.findViewById<Button>(R.id.btn_submit_beli_asuransi).performClick()
        // The server has recorded no policy from the press without the tick.
        assertTrue(server!!.renvaro.policies.isEmpty())
        terms.findViewById<CheckBox>(R.id.cb_tnc).isChecked = true
        terms.findViewById<Button>(R.id.btn_submit_beli_asuransi).performClick()
        var pay: Intent? = null
        // Runs the looper until the terms screen has started something, keeping that intent in
        // pay.
        RenvaroTestEnv.idleUntil { shadowOf(terms).nextStartedActivity?.also { pay = it } != null }
        assertEquals(PaymentConfirmation::class.java.name, pay!!.component?.className)
        val policy = server!!.renvaro.policies.values.single()
        assertEquals("356938035643809", policy.imei)
        // The payment's QRIS_INQUIRY extra carries the inquiry id the server gave the policy.
        assertEquals(policy.inquiryId, (pay!!.getSerializableExtra("QRIS_INQUIRY") as GadgetnquiryResponse).data!!.inquiry_id)
    }

    @Test fun myInsuranceShowsBenefitsThenThePolicyListAndTheInsurersContacts() {
        val gson = com.google.gson.Gson()
        // Posted as sticky, so a subscriber that registers later, after the screen is built, still
        // receives the event.
        EventBus.getDefault().postSticky(gson.fromJson("""{"id":1,"name":"Gadget","company":"Asuransi Contoh"}""", InsuranceListData::class.java))
        // Two transactions in the one detail entry, which the policy list shows as two rows.
        EventBus.getDefault().postSticky(gson.fromJson("""{"code":200,"data":[{"transactions":[
            {"customerName":"Budi","endDate":"2027-01-01","imei":"356938035643809"},{"customerName":"Ani","endDate":"2027-02-01","imei":"1"}]}]}""",
            InsuranceListDetailResponse::class.java))
        val detail = RenvaroTestEnv.track(Robolectric.buildActivity(DetailInsuranceActivity::class.java)).setup().get()
        assertTrue(detail.supportFragmentManager.findFragmentById(R.id.fragment_container) is DetailManfaatFragmentMyGadget)
        // The second tab swaps the policy list into fragment_container through a transaction, so
        // the looper runs before reading it.
        detail.findViewById<Button>(R.id.btn_tab_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = detail.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        detail.findViewById<Button>(R.id.btn_contact).performClick()
        // The contact button opens a dialog, which must be showing.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test fun myInsuranceStaysOnThePolicyTabWhenTheUserComesBackToIt() {
        EventBus.getDefault().postSticky(com.google.gson.Gson().fromJson("""{"id":1,"name":"Gadget"}""", InsuranceListData::class.java))
        // The finally removes the sticky event even when an assertion fails.
        try {
            val screen = RenvaroTestEnv.track(Robolectric.buildActivity(DetailInsuranceActivity::class.java)).setup()
            screen.get().findViewById<Button>(R.id.btn_tab_2).performClick()
            // A full trip away and back, through restart, after the second tab was chosen.
            screen.pause().stop().restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
            // The contact button, shown with the policy tab, is still visible after the return,
            // and the list is still the fragment shown.
            assertEquals(View.VISIBLE, screen.get().findViewById<Button>(R.id.btn_contact).visibility)
            assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is ListPolisFragmentMyGadget)
        } finally {
            EventBus.getDefault().removeAllStickyEvents()
        }
    }

    /**
     * The first screen saves its state after stopping; the second is built from that state with no
     * sticky event left.
     */
    @Test fun myInsuranceRestoredAfterTheAppWasKilledStillOpensTheInsurersContacts() {
        EventBus.getDefault().postSticky(com.google.gson.Gson().fromJson("""{"id":1,"name":"Gadget"}""", InsuranceListData::class.java))
        val saved = Bundle()
        // saveInstanceState fills saved, as the system keeps it for a killed process.
        RenvaroTestEnv.track(Robolectric.buildActivity(DetailInsuranceActivity::class.java)).setup().pause().stop().saveInstanceState(saved)
        // the process dies: the sticky event goes with it, the saved state stays
        EventBus.getDefault().removeAllStickyEvents()
        // setup(saved) creates the new screen with that bundle as its saved state.
        val detail = RenvaroTestEnv.track(Robolectric.buildActivity(DetailInsuranceActivity::class.java)).setup(saved).get()
        detail.findViewById<Button>(R.id.btn_tab_2).performClick()
        // The contact dialog must open without the insurance data from the sticky event.
        detail.findViewById<Button>(R.id.btn_contact).performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun termsPageAndDeviceDataDialogShowWhatTheyAreGiven() {
        // The webview extra is the URL the terms page loads.
        val terms = RenvaroTestEnv.track(Robolectric.buildActivity(WebTncAct::class.java, Intent().putExtra("webview", "https://files.example/tnc"))).setup().get()
        assertEquals("https://files.example/tnc", shadowOf(terms.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        val host = RenvaroTestEnv.track(Robolectric.buildActivity(FragmentActivity::class.java)).setup().get()
        // show commits through a transaction, so the looper runs before the fragment is found by
        // its "data" tag.
        DataPerangkatDialogFragment.newInstance().show(host.supportFragmentManager, "data")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("data") as DataPerangkatDialogFragment
        // The dialog's second text string appears among all the texts in its view.
        assertTrue(texts(dialog.requireView()).contains(host.getString(R.string.data_perangkat_dialog_text_2)))
    }

    /**
     * The payment answering with on_back set must close the terms screen too.
     */
    @Test fun termsCloseWhenThePaymentClosesWithTheBackFlag() {
        server = RenvaroTestEnv.start()
        val terms = RenvaroTestEnv.track(Robolectric.buildActivity(SyaratDanKetentuanConfirmActivity::class.java, Intent()
            .putExtra("form_data", ParcelableFormInput("Budi", "01/01/1990", "Jl. Merdeka 1", "budi@mail.id", RenvaroTestEnv.PHONE, "356938035643809", ""))
            .putExtra("imei", "356938035643809").putExtra("gadget_model", "M1"))).setup().get()
        terms.findViewById<CheckBox>(R.id.cb_tnc).isChecked = true
        terms.findViewById<Button>(R.id.btn_submit_beli_asuransi).performClick()
        var pay: Intent? = null
        // Waits until the terms screen has started the payment and keeps that intent.
        RenvaroTestEnv.idleUntil { shadowOf(terms).nextStartedActivity?.also { pay = it } != null }
        // Delivers RESULT_OK with on_back true to the terms screen as the payment's answer to the
        // intent it started.
        shadowOf(terms).receiveResult(pay!!, android.app.Activity.RESULT_OK, Intent().putExtra("on_back", true))
        assertTrue(terms.isFinishing)
    }
}
