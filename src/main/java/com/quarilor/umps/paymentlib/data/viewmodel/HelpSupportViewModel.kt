/*
 * Loads FAQ content for a transaction and exposes it through LiveData for a help screen. getFaq
 * sets loading to true, then runs the repository call in a coroutine on the main dispatcher. On
 * success it posts the body to faqResponse, and loading is cleared on every path, either directly
 * or through onError. Both the exception handler and the try/catch send failures to onError, which
 * resets loading. onCleared cancels the stored job.
 */
package com.quarilor.umps.paymentlib.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.models.FAQResponse
import com.quarilor.umps.paymentlib.data.repository.PaymentRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HelpSupportViewModel(private val paymentRepository: PaymentRepository) :
    ViewModel() {

    /**
     * Holds the coroutine from the most recent getFaq call so that onCleared can cancel it.
     */
    var job: Job? = null

    val faqResponse = MutableLiveData<FAQResponse>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Catches anything that escapes the try block below and clears loading through onError.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.message}")
        }
    }

    fun getFaq(transactionId: String){
        loading.postValue(true)
        // The client id is read from PaymentLib before the launch, so changing it later does not
        // affect this request.
        var token = PaymentLib.clientId
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {

            try {
                val response = paymentRepository.getFaq(transactionId,token)
                withContext(Dispatchers.Main){

                    if (response.isSuccessful){
                        if (response.body() != null){
                            faqResponse.postValue(response.body() as FAQResponse)
                        }else{
                            onError("Error : ${response.body()?.errorDescription}")
                        }
                    }else{
                        onError("Error : ${response.message()}")
                    }
                    loading.postValue(false)
                }
            }catch (e : Exception){
                // failures reset the loading flag
                onError("Exception: ${e.message}")
            }

        }
    }

    private fun onError(message: String){
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
