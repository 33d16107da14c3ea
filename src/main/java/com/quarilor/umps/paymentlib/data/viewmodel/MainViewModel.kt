/*
 * Drives the payment screen's data. It fetches payment methods, submits a debit and loads display
 * config through PaymentRepository, and posts each result to the MutableLiveData fields the UI
 * observes. Method-list and debit requests are serialized with Gson and encrypted with the
 * Base64-decoded PaymentLib.clientKey, and their response data is decrypted with the same key
 * before parsing; the config call is sent unencrypted. Every coroutine runs on Dispatchers.Main as
 * a child of the shared scopeJob, and each method raises its own loading flag before launching and
 * lowers it once a response arrives. Failures of the method-list and debit calls surface in
 * errorMessage, and onCleared cancels outstanding work.
 */
package com.quarilor.umps.paymentlib.data.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.example.DebitRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.data.models.DebitResponse
import com.quarilor.umps.paymentlib.data.models.ErrorResponse
import com.quarilor.umps.paymentlib.data.models.GetPaymentRequest
import com.quarilor.umps.paymentlib.data.models.NestedPaymentMethod
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.data.models.footerdata.SplashScreenData
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import java.util.Base64
import java.nio.charset.StandardCharsets
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {
    /**
     * Holds only the most recently launched coroutine, since every public method overwrites it;
     * earlier launches stay reachable only through scopeJob.
     */
    var job: Job? = null
    /**
     * Parent of every launched coroutine; as a SupervisorJob, one child failing does not cancel
     * the others or the scope.
     */
    private val scopeJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val nestedOtherPaymentList = MutableLiveData<List<NestedPaymentMethod>>()
    val popularMethodList = MutableLiveData<List<PaymentMethod>>()
    private val walletMethodList = MutableLiveData<List<PaymentMethod>>()
    val loading = MutableLiveData<Boolean>()
    val loadingDebit = MutableLiveData<Boolean>()
    /**
     * Receives null when a debit call returns a non-success response, so observers must handle a
     * null value.
     */
    var debitResponse: MutableLiveData<DebitResponse> = MutableLiveData()
    var bankLogos: MutableLiveData<List<String>> = MutableLiveData()
    var splashImageUrl: MutableLiveData<String> = MutableLiveData()
    var splashTitle: MutableLiveData<String> = MutableLiveData()
    var splashDescription: MutableLiveData<String> = MutableLiveData()
    var letPayNowButtonText: MutableLiveData<String> = MutableLiveData()
    var certificate: MutableLiveData<List<String>> = MutableLiveData()
    var footerHeader: MutableLiveData<String> = MutableLiveData()
    var dynamicTextData:MutableLiveData<SplashScreenData> = MutableLiveData()
    var privacyUrl: MutableLiveData<String> = MutableLiveData()
    var termsConditionUrl: MutableLiveData<String> = MutableLiveData()
    var splashImageArrayURL: MutableLiveData<List<String>> = MutableLiveData()

    private val TAG = "MainViewModel"
    /**
     * Starts true so the UI treats config as loading even before getConfigData is first called.
     */
    var isLoadingTaraConfig = MutableLiveData<Boolean>(true)

    /**
     * Catches exceptions that escape the coroutines launched with it (getAllPaymentMethods and
     * getConfigData), such as failures during request encryption before the try, and reports them
     * through onError with a prefix.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            onError("Exception handled: " + e.message)
        }
    }

    /*
    Getting all payment methods in full list
    and now filtering out all popular methods from full list
    popularMethodList: the list of popular methods
    walletMethodList: the linkable methods
    nestedOtherPaymentList: methods grouped by type, without the popular ones
     */
    fun getAllPaymentMethods(body: GetPaymentRequest,context: Context) {
        // Posted before launching; it is lowered only when a response comes back, successful or
        // not.
        loading.postValue(true)
        val clientId = PaymentLib.clientId
        job = CoroutineScope(Dispatchers.Main + scopeJob + exceptionHandler).launch {
            val bodyRequest = Gson().toJson(body)
            // The UTF-8 JSON bytes are encrypted with the key decoded from PaymentLib.clientKey,
            // and the resulting bytes are sent as a UTF-8 string.
            val encryptedRequest = Utils.encryptAndEncodeByAesSignature(
                bodyRequest.toByteArray(StandardCharsets.UTF_8),
                Base64.getDecoder().decode(PaymentLib.clientKey)
            )
            try {
                // Sends the stored login token and the locale along with the encrypted payload; a
                // null referenceId is replaced by a fixed placeholder text.
                val response = paymentRepository.getAllPaymentMethods(
                    clientId, Utils.getStringData(context, "loginToken"),
                    PaymentLib.locale,
                    String(encryptedRequest,StandardCharsets.UTF_8), body.referenceId ?: "empty reference Id")
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // With a successful response but no body, no lists are posted, yet loading
                        // is still cleared below.
                        if (response.body() != null) {
                            val responseBody = response.body()
                            val inputStr = responseBody?.data?.toByteArray(StandardCharsets.UTF_8)
                            val dataString = Utils.decodeAndDecryptByAes(
                                inputStr,
                                Base64.getDecoder().decode(PaymentLib.clientKey)
                            )
                            // The decrypted bytes must hold a JSON array of PaymentMethod objects.
                            val list: ArrayList<PaymentMethod> = Gson().fromJson(
                                String(dataString,StandardCharsets.UTF_8),
                                object : TypeToken<ArrayList<PaymentMethod?>?>() {}.type
                            )
                            //filter popular methods which value is true & set in the view list
                            popularMethodList.postValue(list.filter { it.isPopular ?: false })
                            // A linked map keeps types in the order they first appear, e.g. types
                            // [VA, EWALLET, VA] give VA -> [m0, m2] and EWALLET -> [m1]; a null
                            // type forms its own group.
                            val nestedCardsHashMap = linkedMapOf<String?,ArrayList<PaymentMethod>>()
                            //group all methods by type, keeping their order
                            list.forEach {
                                nestedCardsHashMap.getOrPut(it.type) { arrayListOf() }.add(it)
                            }
                            Log.d(TAG, "getAllPaymentMethods: $nestedCardsHashMap")
                            //forming a list for nested view
                            val nestedList = arrayListOf<NestedPaymentMethod>()
                            val walletPaymentList = arrayListOf<PaymentMethod>()
                            // Each group is judged by its first method only; getOrPut guarantees
                            // every group holds at least one entry.
                            nestedCardsHashMap.keys.forEach { key ->
                                nestedCardsHashMap[key]?.let { list ->
                                    list[0]?.let { paymentMethod ->
                                        Log.d(TAG, "getAllPaymentMethods: ${paymentMethod.channelLogoUrl}")
                                        //wallet pair forming
                                        if(paymentMethod.isLinkable == true){
                                            // A group counts as a wallet when its first method is
                                            // linkable, even if it is then skipped below as
                                            // popular.
                                            walletPaymentList.add(paymentMethod)
                                        }
                                        if(paymentMethod.isPopular == true){
                                            // Skips to the next type, so groups led by a popular
                                            // method are left out of the nested list; their
                                            // methods already reached popularMethodList.
                                            return@forEach
                                        }
                                        // Uses the Indonesian label only for locale "id" and
                                        // English otherwise; a missing langType or label turns
                                        // into the text "null" through toString.
                                        var paymentName:String = ""
                                        if(PaymentLib.locale == "id") {
                                            paymentName = paymentMethod.langType?.id.toString()
                                        }else {
                                            paymentName = paymentMethod.langType?.en.toString()
                                        }
                                        Log.d(TAG, "getAllPaymentMethods: name: $paymentName")
                                        Log.d(TAG, "getAllPaymentMethods: type: ${paymentMethod.type}")
                                        // Passes the whole group as children; the boolean is false
                                        // only when the type equals QRIS ignoring case, and true
                                        // for every other type, including null.
                                        nestedList.add(NestedPaymentMethod(
                                            paymentName, paymentMethod.type, list
                                            , !("QRIS".lowercase() == paymentMethod.type?.lowercase()),
                                            logo = paymentMethod.channelLogoUrl))
                                    }

                                }
                            }
                            walletMethodList.postValue(walletPaymentList)
                            nestedOtherPaymentList.postValue(nestedList)
                        }
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                        Log.d(TAG, "getAllPaymentMethods: ${response.raw()}")
                        Log.d(TAG, "getAllPaymentMethods: ${response.body()}")
                        Log.d(TAG, "getAllPaymentMethods: ${response.errorBody()}")
                        // The error body is parsed as ErrorResponse; message wins over
                        // errorDescription, and if both are null the text becomes "null " after
                        // the space is appended.
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorResponse::class.java
                        )
                        onError((errorResponse.message ?: errorResponse.errorDescription) + " ")
                    }
                }
            } catch (e: Exception) {
                System.out.println("exception: ${e.message}")
                // Exceptions caught here are only printed and sent to QuariLorSentryLog with the
                // request JSON; no error message is posted.
                QuariLorSentryLog.sendMessageDataToSentry("debitPayment", e, null, Gson().toJson(body).toString())

            }
        }
    }

    /*
        debit APIs
         */
    fun debitPayment(body: DebitRequest,activity: Activity) {
        loadingDebit.postValue(true)
        job = CoroutineScope(Dispatchers.Main + scopeJob).launch {
            val clientId = PaymentLib.clientId
            try {
                // The selected voucher is written into the caller's request before serialization,
                // so the encrypted payload carries it.
                body.voucherId = PaymentLib.selectedVoucherId
                val bodyRequest = Gson().toJson(body)
                val encryptedRequest = Utils.encryptAndEncodeByAesSignature(
                    bodyRequest.toByteArray(StandardCharsets.UTF_8),
                    Base64.getDecoder().decode(PaymentLib.clientKey)
                )
            val response = paymentRepository.debitPayment(clientId, Utils.getStringData(activity, "loginToken"),
                String(encryptedRequest, StandardCharsets.UTF_8),
                body.referenceId)
            withContext(Dispatchers.Main) {
                // Lowered before the result is examined, so the flag clears on both success and
                // failure.
                loadingDebit.postValue(false)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // Decrypt the response data
                    val inputStr = responseBody?.data?.toByteArray(StandardCharsets.UTF_8)
                    // Uses the same client key as the request to decrypt the response data before
                    // parsing it as DebitResponse.
                    val dataString = Utils.decodeAndDecryptByAes(inputStr, Base64.getDecoder().decode(PaymentLib.clientKey))

                    // Deserialize the decrypted response data to DebitResponse class
                    val responseData = Gson().fromJson(String(dataString, StandardCharsets.UTF_8), DebitResponse::class.java)
                    debitResponse.postValue(responseData)
                } else {
                    // Null is posted first so observers drop any earlier debit result, then the
                    // error text goes to errorMessage.
                    debitResponse.postValue(null)
                    Log.d(TAG, "debitPayment: ${response.raw()}")
                    Log.d(TAG, "debitPayment: ${response.body()}")
                    Log.d(TAG, "debitPayment: ${response.errorBody()}")

                    val errorResponse =
                        Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    onDebitError(
                        (errorResponse.message ?: errorResponse.errorDescription).toString()
                    )
                }
            }
        }catch (e:Exception){
        System.out.println("exception: ${e.message}")
            // Unlike the method-list call, exceptions here reach errorMessage and also clear
            // loadingDebit.
            onDebitError(e.message ?:"error message empty")
            QuariLorSentryLog.sendMessageDataToSentry("debitPayment", e, null, Gson().toJson(body).toString())

        }
        }
    }

    fun getConfigData() {
        isLoadingTaraConfig.postValue(true)
        job = CoroutineScope(Dispatchers.Main + scopeJob + exceptionHandler).launch {
            val clientId = PaymentLib.clientId
            Log.d(TAG, "getConfigData: $clientId")
            try {
                // The request carries only the locale and client id, with no encryption or login
                // token.
                val response = paymentRepository.getTaraConfigs(PaymentLib.locale, clientId)
            withContext(Dispatchers.Main) {
                println("response: $response")
                println("response: ${response.body()}")
                if (response.isSuccessful) {
                    isLoadingTaraConfig.postValue(false)
                    // A successful response without a body throws here; the catch below then only
                    // clears the flag and logs.
                    val responseData = response.body()!!
                    Log.d(TAG, "getConfigData: $responseData")
                    bankLogos.postValue(responseData.data?.bankLogoList)
                    certificate.postValue(responseData.data?.certLogoList)
                    // Missing privacy, terms and header values become empty strings, while missing
                    // logo lists and splash data are posted as null.
                    privacyUrl.postValue(responseData.data?.privacyURL ?:"")
                    termsConditionUrl.postValue(responseData.data?.tncURL ?:"")
                    footerHeader.postValue(responseData.data?.footerHeader ?: "")
                    dynamicTextData.postValue(responseData.data?.splashScreenData)

                }else {
                    // On failure every config output is reset to empty lists, empty strings or
                    // null, so observers get defined values instead of stale ones.
                    isLoadingTaraConfig.postValue(false)
                    bankLogos.postValue(arrayListOf())
                    certificate.postValue(arrayListOf())
                    privacyUrl.postValue("")
                    termsConditionUrl.postValue("")
                    footerHeader.postValue("")
                    dynamicTextData.postValue(null)
                    }
                }
        }catch (e:Exception){
           isLoadingTaraConfig.postValue(false)
           Log.d(TAG, "getConfigData: ${e.message}")
            QuariLorSentryLog.sendMessageDataToSentry("debitPayment", e, null, Gson().toJson("").toString())

       }
        }
    }



    /**
     * Clears loadingDebit rather than loading, so the method-list spinner is not lowered by this
     * path.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loadingDebit.postValue(false)
    }

    private fun onDebitError(message: String) {
        errorMessage.postValue(message)
        loadingDebit.postValue(false)

    }

    /**
     * Cancelling scopeJob cancels every child coroutine, not just the one held in job.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scopeJob.cancel()
    }
}
