/*
 * Runs the library's payment start-up. The view model first logs in, then either fetches an
 * existing payment's details or starts a new payment, and publishes the result through LiveData.
 * Request bodies are Gson JSON, encrypted through Utils with the Base64-decoded client key, and
 * encrypted response data is decrypted with that same key. Login saves a token that the init
 * request reads back, so initPayment always calls login first and continues only on success.
 * Server errors and exceptions reach errorMessage through onError, and the latest coroutine is
 * kept in job so onCleared can cancel it.
 */
package com.quarilor.umps.paymentlib.data.viewmodel

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.data.models.CommonResponse
import com.quarilor.umps.paymentlib.data.models.DataX
import com.quarilor.umps.paymentlib.data.models.ErrorResponse
import com.quarilor.umps.paymentlib.data.models.InitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import java.util.Base64
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built with a PaymentRepository that makes the network calls. Observers read data for results,
 * errorMessage for failures and commonResponse, which this code only ever sets to null.
 */
@Keep
class PaymentInitViewModel(
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Receives text built from an ErrorResponse or from an exception message.
     */
    val errorMessage = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Holds the payment-details or init response, and is posted null when the server returns an
     * error status.
     */
    val data = MutableLiveData<InitResponse>()
    val commonResponse = MutableLiveData<CommonResponse>()
    /**
     * Only the most recently launched coroutine is kept. initPayment sets it once through login
     * and again in its own launch, so onCleared cancels only the last one.
     */
    var job: Job? = null

    /**
     * Catches failures that escape the try blocks, such as one from Utils.getToken, and routes
     * them to onError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.message}")
    }

    /**
     * Gson turns this into the login request JSON with one merchantId field, which is filled with
     * the client id.
     */
    data class loginBody (
        @SerializedName("merchantId") val merchantId: String? = null,
    )

    // Logs in with the client id and stores the decrypted login token; reports the outcome to the callback
    @Keep
    val login: (Context, (Boolean) -> Unit) -> Unit = { context, callback ->
        loading.postValue(false)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            // This runs before the try, so a throw here goes to exceptionHandler and callback is
            // never invoked. In that case initPayment does not continue.
            Utils.getToken(PaymentLib.clientId, PaymentLib.clientKey)
            try {
                val body = loginBody(PaymentLib.clientId)
                val reqJson = Gson().toJson(body)
                // The UTF-8 JSON is encrypted with the decoded client key, and the encoded bytes
                // are turned back into a String to send as the body.
                val reqBody: String = String(
                    Utils.encryptAndEncodeByAesSignature(
                        reqJson.toByteArray(
                            StandardCharsets.UTF_8
                        ), java.util.Base64.getDecoder()
                            .decode(
                                PaymentLib.clientKey
                            )
                    ), StandardCharsets.UTF_8
                )
                val response = paymentRepository.login(reqBody, PaymentLib.clientId)

                withContext(Dispatchers.Main) {

                    if (response.isSuccessful) {
                        // A successful status with a null body falls through the elvis operator to
                        // callback(false).
                        response.body()?.let {
                            // The response's data field is decrypted with the client key, and the
                            // resulting plain text is the token.
                            val dataDecryptedText: String = String(
                                Utils.decodeAndDecryptByAes(
                                    it.data.toByteArray(StandardCharsets.UTF_8),
                                    Base64.getDecoder().decode(PaymentLib.clientKey)
                                ), StandardCharsets.UTF_8
                            )

                            // Saved under loginToken, the same key initPayment reads with
                            // getStringData.
                            Utils.saveStringData(context, "loginToken", dataDecryptedText)
                            callback(true)
                        } ?: callback(false)
                    } else {
                        commonResponse.postValue(null)
                        // errorDescription is preferred, and message is used when errorDescription
                        // is null.
                        if (response.errorBody() != null) {
                            val errorResponse =
                                Gson().fromJson(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                            onError("${errorResponse.errorDescription ?: errorResponse.message} ")
                        }
                        callback(false)
                    }
                }

            } catch (exception: Exception) {
                // Failures in encryption, the call or decryption end here, and callback(false)
                // keeps initPayment from going further.
                println("Exception: ${exception.message}")
                callback(false)
            }
        }
    }


    @Suppress("SameParameterValue")
    fun initPayment(paymentInitData: PaymentInitData, context: Context) {
        // The block below runs only when login reports true, so a failed login leaves this method
        // with nothing more to do.
        login(context) { success ->
            if (success) {
                loading.postValue(false)
                job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    Utils.getToken(PaymentLib.clientId, PaymentLib.clientKey)
                    try {
                        // Collect payments only look up an existing payment by id. All other
                        // payments send a new encrypted init request.
                        if (paymentInitData.isCollectPayment) {
                            // When paymentId is null, a fixed placeholder text is sent in its
                            // place.
                            val response = paymentRepository.getPaymentDetails(
                                PaymentLib.clientId, paymentInitData.paymentId ?: "empty paymentId PaymentIVM"
                            )
                            withContext(Dispatchers.Main) {

                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        // The body is posted unchanged here, unlike the init
                                        // branch, whose payload must be decrypted first.
                                        data.postValue(response.body())
                                    }
                                    loading.postValue(false)
                                } else {
                                    data.postValue(null)
                                    response.errorBody()
                                    val errorResponse =
                                        Gson().fromJson(
                                            response.errorBody()?.string(),
                                            ErrorResponse::class.java
                                        )
                                    onError("${errorResponse.errorDescription ?: errorResponse.message} ")
                                }
                            }
                        } else {
                            // The whole PaymentInitData object is serialized, so every field Gson
                            // sees becomes part of the request.
                            val reqJson = Gson().toJson(paymentInitData)

                            val reqBody: String = String(
                                Utils.encryptAndEncodeByAesSignature(
                                    reqJson.toByteArray(
                                        StandardCharsets.UTF_8
                                    ), java.util.Base64.getDecoder()
                                        .decode(
                                            PaymentLib.clientKey
                                        )
                                ), StandardCharsets.UTF_8
                            )
                            // Reads the token that the login just before this stored in saved
                            // data.
                            val loginSavedToken = Utils.getStringData(context, "loginToken")

                            val resp = paymentRepository.initPayment(loginSavedToken, reqBody)
                            withContext(Dispatchers.Main) {

                                if (resp.isSuccessful) {
                                    if (resp.body() != null) {
                                        // data is cast to String, so a non-string value throws and
                                        // is handled by the catch below.
                                        val tokenRespStr: String = String(
                                            Utils.decodeAndDecryptByAes(
                                                (resp.body()?.data as String).toByteArray(StandardCharsets.UTF_8),
                                                Base64.getDecoder().decode(PaymentLib.clientKey)
                                            ), StandardCharsets.UTF_8
                                        )
                                        val dataX: DataX =
                                            Gson().fromJson(tokenRespStr, DataX::class.java)

                                        // Only dataX is filled, and the other four constructor
                                        // arguments are empty strings.
                                        val res = InitResponse(dataX, "", "", "","")

                                        data.postValue(res)
                                    }
                                    loading.postValue(false)
                                } else {
                                    data.postValue(null)
                                    resp.errorBody()
                                    val errorResponse =
                                        Gson().fromJson(
                                            resp.errorBody()?.string(),
                                            ErrorResponse::class.java
                                        )
                                    onError("${errorResponse.errorDescription ?: errorResponse.message} ")
                                }
                            }
                        }

                    } catch (exception: Exception) {
                        // Failures here are printed and reported through onError.
                        println("Exception: ${exception.message}")
                        onError("Exception: ${exception.message}")
                    }
                }
            }
        }
    }


    /**
     * Cancels the coroutine held in job when the view model is cleared, before the superclass
     * cleanup runs.
     */
    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    /**
     * Single error path that posts the message and resets loading. postValue allows it to be
     * called from any thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }
}
