/*
 * Pins how several presenters turn backend answers into view calls without a network. repository()
 * builds a DataRepository over a reflective ApiServices proxy that answers each method name with
 * canned JSON or a thrown exception. recorder() builds view proxies that log each call. Each
 * helper wires one presenter, runs one call and returns the recorded names, and the tests compare
 * these as exact ordered lists. The status check runs under runBlocking; the other calls run
 * through runOnMain.
 */
package com.ixranix.bimatri.presentation.presenter

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.ixranix.bimatri.data.local.AppDao
import com.ixranix.bimatri.data.remote.ApiServices
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.CheckTransactionRequestModel
import com.ixranix.bimatri.data.remote.entity.CreatePlnRequestModel
import com.ixranix.bimatri.data.remote.entity.TranferPulsaRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BaseProductInterface
import com.ixranix.bimatri.domain.interfaces.OneTimePasswordConfirmationInterface
import com.ixranix.bimatri.external.enums.TransactionStatus
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentInterface
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentPresenter
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultInterface
import com.ixranix.bimatri.presentation.presenter.payment.PaymentResultPresenter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rules the bimatri presenters apply to backend answers (payment grouping, status polling, OTP transfer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenterRulesTest {

    /** Repository over an ApiServices whose methods answer the given JSON (or throw when the answer is an exception). */
    private fun repository(vararg answers: Pair<String, Any>): DataRepository {
        // Keys are ApiServices method names. Calling a method that is not in the map throws
        // IOException, taking the same path as a failed request.
        val map = answers.toMap()
        val api = Proxy.newProxyInstance(ApiServices::class.java.classLoader, arrayOf(ApiServices::class.java)) { _, m, _ ->
            val answer = map[m.name] ?: throw IOException("no answer for ${m.name}")
            // An Exception given as the answer is thrown from the call, which drives the
            // presenter's failure branch.
            if (answer is Exception) throw answer
            // suspend fun: the result type is the Continuation's type argument
            val cont = m.genericParameterTypes.last() as ParameterizedType
            // The type argument can appear as a wildcard, so its lower bound is taken as the
            // result type Gson must build. For example, ? super R gives R.
            val type = cont.actualTypeArguments[0].let { if (it is WildcardType) it.lowerBounds[0] else it }
            Gson().fromJson(answer as String, type)
        } as ApiServices
        val dao = Proxy.newProxyInstance(AppDao::class.java.classLoader, arrayOf(AppDao::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AppDao
        return DataRepository(api, dao)
    }

    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.firstOrNull()?.let { if (it is TransactionStatus) "=$it" else "" } ?: "")
            null
        } as T

    /** Runs a presenter call that switches to Dispatchers.Main, turning the main looper until it ends. */
    private fun runOnMain(block: suspend CoroutineScope.() -> Unit) {
        @Suppress("OPT_IN_USAGE")
        val job = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main, block = block)
        // Turns the looper until the job completes, so a call that never finishes keeps this loop
        // running.
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun billPaidWith(paymentCode: String, rest: Boolean = false): List<String> {
        val calls = mutableListOf<String>()
        // rest and the paymentCode passed in are the only inputs that vary. The expected callback
        // is chosen from these two alone.
        val answer = """{"status":true,"message":"","code":200,"data":{"extPaymentUrl":"https://pay.example/x",
            "rest":$rest,"extPaymentRestResponse":{"status":"201","intervalInSeconds":5,"maxTimeInSeconds":60},
            "intervalInSeconds":5,"maxTimeInSeconds":60}}"""
        val presenter = BaseProductPresenter(recorder<BaseProductInterface>(calls), repository("createPdam" to answer))
        // Only paymentCode is set. Gson leaves the request's other fields unset.
        val request = Gson().fromJson("""{"paymentCode":"$paymentCode"}""", CreatePlnRequestModel::class.java)
        runOnMain { presenter.createPDAM(request) }
        return calls
    }

    @Test
    fun billPaymentIsRoutedByTheGroupOfItsPaymentMethod() {
        // Worked cases: code 02 ends in onSuccessVirtualAccount, and 15 ends in
        // onSuccessPaymentGateway. Code 15 with rest true ends in onSuccessEWallet instead. Each
        // case is followed by hideLoading.
        assertEquals(listOf("onSuccessVirtualAccount", "hideLoading"), billPaidWith("02"))
        assertEquals(listOf("onSuccessPaymentGateway", "hideLoading"), billPaidWith("15"))
        assertEquals(listOf("onSuccessEWallet", "hideLoading"), billPaidWith("15", rest = true))
    }

    private fun statusFor(answer: Any, ignoreFailed: Boolean = false): List<String> {
        val calls = mutableListOf<String>()
        val presenter = PaymentResultPresenter(repository("checkTransactionStatus" to answer), recorder<PaymentResultInterface>(calls))
        runBlocking { presenter.checkTransactionStatus(CheckTransactionRequestModel(), ignoreFailed) }
        return calls
    }

    @Test
    fun statusPollingEndsInSuccessFailedOrKeepsWaiting() {
        fun body(status: Boolean, gateway: String) =
            """{"code":200,"message":"","status":$status,"data":{"paymentGatewayStatus":"$gateway"}}"""
        // Worked cases: a true status with SUCCESS gives SUCCESS, with lowercase failed gives
        // FAILED, and with pending gives IN_PROGRESS. A false status gives FAILED unless
        // ignoreFailed is set, which makes it IN_PROGRESS. A thrown IOException gives FAILED.
        assertEquals(listOf("changeStatus=SUCCESS"), statusFor(body(true, "SUCCESS")))
        assertEquals(listOf("changeStatus=FAILED"), statusFor(body(true, "failed")))
        assertEquals(listOf("changeStatus=IN_PROGRESS"), statusFor(body(true, "pending")))
        assertEquals(listOf("changeStatus=FAILED"), statusFor(body(false, "")))
        assertEquals(listOf("changeStatus=IN_PROGRESS"), statusFor(body(false, ""), ignoreFailed = true))
        assertEquals(listOf("changeStatus=FAILED"), statusFor(IOException("offline")))
    }

    private fun transferWithOtp(answer: Any): List<String> {
        val calls = mutableListOf<String>()
        val presenter = OneTimePasswordConfirmationPresenter(repository("transferPulsaWithOtp" to answer))
        // The view must be attached through initView before the transfer call, or no calls would
        // be recorded.
        presenter.initView(recorder<OneTimePasswordConfirmationInterface>(calls))
        val request = Gson().fromJson("""{"msisdn":"0812","otp":"123456"}""", TranferPulsaRequestModel::class.java)
        runOnMain { presenter.transferPulsaWithOtp(request) }
        return calls
    }

    @Test
    fun creditTransferWithOtpReachesThePurchaseOnlyWhenTheServerAnswers() {
        // A success answer with null data still reaches purchaseWithOtp, between the loading
        // calls.
        assertEquals(listOf("showLoading", "purchaseWithOtp", "hideLoading"),
            transferWithOtp("""{"code":200,"data":null,"message":"ok","status":true}"""))
        // A thrown error skips purchaseWithOtp but still ends with hideLoading, so the loading
        // state is cleared on failure too.
        assertEquals(listOf("showLoading", "hideLoading"), transferWithOtp(IOException("wrong otp")))
    }

    @Test
    fun entertainmentContentsReachTheScreenWhenTheServerAnswers() {
        val calls = mutableListOf<String>()
        // An empty data object is enough for onSuccess to be called.
        val presenter = EntertainmentPresenter(repository("getEntertainment" to
            """{"code":200,"message":"","status":true,"data":{}}"""))
        presenter.setView(recorder<EntertainmentInterface>(calls))
        runOnMain { presenter.getData(EntertainmentRequest("ALL")) }
        // onSuccess sits between startLoading and stopLoading, so loading ends after the contents
        // are handed over.
        assertEquals(listOf("startLoading", "onSuccess", "stopLoading"), calls)
    }
}
