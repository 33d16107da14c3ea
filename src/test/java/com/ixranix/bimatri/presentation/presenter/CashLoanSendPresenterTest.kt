/*
 * Runs CashLoanSendPresenter against a real Retrofit client pointed at a locally started server.
 * The view is a proxy that records the name of each method the presenter calls. The DAO proxy
 * throws on any call, so any use of local storage shows up as an exception instead of a quiet
 * result. Each step runs inside runOnMain, which turns the main looper until the coroutine ends.
 * The tests then compare the recorded call order and, for the upload, what the server stored.
 */
package com.ixranix.bimatri.presentation.presenter

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.data.local.AppDao
import com.ixranix.bimatri.data.remote.ApiServices
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.standin.StandInServer
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The cash-loan form is checked for eligibility, then sent with its ID card, selfie and document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashLoanSendPresenterTest {
    private val server = StandInServer()
    /**
     * Holds view method names in call order. A test clears it between steps so each expected list
     * covers one presenter call.
     */
    private val calls = mutableListOf<String>()
    private lateinit var presenter: CashLoanSendPresenter
    private val number = "6281234567890"

    @Before
    fun setUp() {
        server.start()
        // Registers the number with secret key key1. Eligibility with key1 is expected to pass,
        // and with another key, such as stale, to fail.
        server.users[number] = StandInServer.User(number, "C1").apply { secretKey = "key1" }
        val api = Retrofit.Builder().baseUrl(server.bimatriEndpoint)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices::class.java)
        val dao = Proxy.newProxyInstance(AppDao::class.java.classLoader, arrayOf(AppDao::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AppDao
        // Each call is recorded and returns null, since the tests use the view methods only for
        // the fact and order of their calls.
        val view = Proxy.newProxyInstance(CashLoanSendInterface::class.java.classLoader, arrayOf(CashLoanSendInterface::class.java)) { _, m, _ ->
            calls += m.name; null
        } as CashLoanSendInterface
        presenter = CashLoanSendPresenter(DataRepository(api, dao))
        // initView must run before any presenter call, because the presenter reports through this
        // view.
        presenter.initView(view, ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.stop()

    private fun runOnMain(block: suspend CoroutineScope.() -> Unit) {
        @Suppress("OPT_IN_USAGE")
        val job = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main, block = block)
        // Idling the main looper runs queued Main-dispatcher work. The short sleep gives the HTTP
        // calls on other threads time to answer before the next turn. A job that never completes
        // keeps this loop running.
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    /**
     * Only the secret key varies between tests. The other fields are fixed values matching those
     * in the form request below.
     */
    private fun eligibility(secretKey: String) = BaseRequestModel(number, secretKey, "PREPAID", "PREPAID", 0,
        "imei1", "model", "android", "maker", 2)

    /** A picked picture, as the document picker names it (content://…/document/raw:<path>). */
    private fun picture(name: String): Uri {
        // Writes a real 40×30 JPEG into the cache dir, so the upload sends actual image bytes.
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.parse("content://com.android.providers.downloads.documents/document/raw:" + file.path)
    }

    @Test
    fun eligibleUserSendsTheFormWithItsPicturesAndReachesTheFinishedScreen() {
        runOnMain { presenter.checkLoanEligibility(eligibility("key1")) }
        // Eligibility shows loading and then reports success, with no hideLoading call between
        // them.
        assertEquals(listOf("showLoading", "onEligibilitySuccess"), calls)

        calls.clear()
        val model = LoanAdvanceFormRequestModel(number, "key1", "PREPAID", "PREPAID", 0, "imei1", "model", "android",
            "maker", 2, "P1", presenter.advanceForm)
        runOnMain { presenter.uploadUserData(model, picture("ktp.jpg"), picture("selfie.jpg"), picture("doc.jpg")) }

        assertEquals(listOf("showLoading", "hideLoading", "onLoanSubmitSuccess"), calls)
        val application = server.loanApplications.single()
        assertEquals(number, application.msisdn)
        // Document kinds arrive in the same order as the three picture arguments: ID card, selfie,
        // then document.
        assertEquals(listOf("KTP", "SELFIE", "DOCUMENT"), application.documents.toList())
    }

    @Test
    fun userWithoutAValidLoginIsNotEligible() {
        runOnMain { presenter.checkLoanEligibility(eligibility("stale")) }
        // A key that does not match the user's key1 leads to onUserNotEligible after showLoading.
        assertEquals(listOf("showLoading", "onUserNotEligible"), calls)
    }
}
