/*
 * Fetches the current payment's status from the repository and publishes it to observers as
 * LiveData. On an HTTP success the encrypted data field is decoded with the client key, parsed
 * into Data and wrapped with the envelope's status fields. On an HTTP failure the error body is
 * parsed as ErrorResponse. Exceptions while handling a response post a result carrying the
 * exception message. updateTransactionStatus lets callers on the main thread set the value
 * directly.
 */
package com.quarilor.umps.paymentlib.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.data.models.CommonResponse
import com.quarilor.umps.paymentlib.data.models.Data
import com.quarilor.umps.paymentlib.data.models.ErrorResponse
import com.quarilor.umps.paymentlib.data.models.TransactionStatusResponse
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import java.util.Base64

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PubSubViewModel(
    private val paymentRepository: PaymentRepository
) : ViewModel() {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val scope: String = "https://www.googleapis.com/auth/cloud-platform"
    private val TAG = "PubSubViewModel"

    /**
     * LiveData.setValue must run on the main thread, unlike the postValue calls in
     * getPaymentStatus.
     */
    fun updateTransactionStatus(response: TransactionStatusResponse?) {
        mutableTransactionStatusLiveData.value = response
    }

    /**
     * Property initializers run at construction, before any method call, so declaring this below
     * updateTransactionStatus has no effect on it.
     */
    private val mutableTransactionStatusLiveData = MutableLiveData<TransactionStatusResponse?>()

    val transactionStatusLiveData: LiveData<TransactionStatusResponse?>
        get() = mutableTransactionStatusLiveData


    /**
     * Runs in a fresh IO scope that is separate from the ViewModel, and the returned Job is the
     * only handle for cancelling or joining it.
     */
    fun getPaymentStatus(context: Context): Job = CoroutineScope(Dispatchers.IO).launch {
        try {
            val clientId = PaymentLib.clientId
            val token =
                Utils.getStringData(context, "loginToken")
            // Although named deferred, this is used as a completed response: isSuccessful, body
            // and errorBody are read from it directly.
            val getPaymentStatusDeferred =
                paymentRepository.getPaymentStatus(
                    clientId, token, PaymentLib.paymentId
                )

            withContext(Dispatchers.IO) {
                try {
                    // Any exception thrown while decrypting or parsing a successful body is
                    // posted to observers by the catch below.
                    if (getPaymentStatusDeferred.isSuccessful) {
                        println("getPaymentStatusDeferred.body()")
                        val response: CommonResponse? = getPaymentStatusDeferred.body()
                        // The payload is AES-encrypted with the Base64-encoded client key
                        val data = response?.data?.toByteArray(StandardCharsets.UTF_8)
                        val bytes = Utils.decodeAndDecryptByAes(
                            data,
                            Base64.getDecoder().decode(PaymentLib.clientKey)
                        )
                        val decrypted = String(bytes, StandardCharsets.UTF_8)
                        val jsonData = Gson().fromJson(
                            decrypted,
                            Data::class.java
                        )
                        // Calling toString on a null value yields the text "null". For example, if
                        // the body has no status, status becomes "null" rather than null.
                        val transactionStatusResponse = TransactionStatusResponse(

                            data = jsonData,
                            status = response?.status.toString(),
                            httpStatus = response?.httpStatus.toString(),
                            message = response?.message.toString()
                        )
                        // postValue is used because this runs off the main thread. If several
                        // posts happen before the main thread handles them, only the last value
                        // reaches observers.
                        mutableTransactionStatusLiveData.postValue(
                            transactionStatusResponse
                        )
                    } else {
                        println("Error: ${getPaymentStatusDeferred.message()}")
                        val errorResponse = getPaymentStatusDeferred.errorBody()
                        try {
                            // The error body stream is consumed by this read.
                            val errorJson = errorResponse?.string()
                            // Gson returns null for null or empty input. In that case, reading
                            // errorObject.message throws, and the exception lands in the catch
                            // below.
                            val errorObject = Gson().fromJson(
                                errorJson,
                                ErrorResponse::class.java
                            )
                            mutableTransactionStatusLiveData.postValue(
                                TransactionStatusResponse(
                                    data = null,
                                    message = errorObject.message,
                                    errorDescription = errorObject.errorDescription,
                                    status = errorObject.status,
                                    httpStatus = errorObject.httpStatus
                                )
                            )
                        } catch (e: Exception) {
                            // This path only logs the exception, so observers receive no value for
                            // it.
                            QuariLorSentryLog.sendMessageDataToSentry(
                                "Error in getPaymentStatus", e, null, e.message
                            )
                        }
                    }

                } catch (e: Exception) {
                    println("Error: ${e.message}")
                    // The body is read again so that status and httpStatus can still be reported
                    // when decryption or parsing fails.
                    val failedResponse: CommonResponse? = getPaymentStatusDeferred.body()
                    mutableTransactionStatusLiveData.postValue(
                        TransactionStatusResponse(
                            data = null,
                            status = failedResponse?.status.toString(),
                            httpStatus = failedResponse?.httpStatus.toString(),
                            message = e.message.toString()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures before the response is handled, such as reading the token or calling the
            // repository, are only printed and never posted.
            println("Error: ${e.message}")
        }
    }

    /**
     * Only delegates to the superclass. Jobs started by getPaymentStatus are not cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
