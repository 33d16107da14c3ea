/*
 * Fetches a bank list and a promo banner list through BankRepository and publishes the results in
 * LiveData fields for observers. Each fetch sets its loading flag to true and launches a coroutine
 * on the main dispatcher. When the response arrives, the coroutine posts either the data or empty
 * lists, then clears the flag. Failures go to onError, which keeps nothing, so observers see a
 * failure only as a loading flag turning false. Both methods share one exception handler and one
 * parent job.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.models.banklistmodels.AllBank
import com.quarilor.umps.paymentlib.data.models.promomodels.BannerData
import com.quarilor.umps.paymentlib.data.repository.BankRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BankViewModel(
    private val repository: BankRepository
) : ViewModel() {


    var allBankList = MutableLiveData<ArrayList<AllBank>>()
    var popularBankList = MutableLiveData<ArrayList<AllBank>>()
    var bannerPromoList = MutableLiveData<ArrayList<BannerData>>()
    var isLoadingBankList = MutableLiveData<Boolean>()
    var isLoadingPromoList = MutableLiveData<Boolean>()
    var isSearchVisible = MutableLiveData<Boolean>()
    var job: Job? = null
    private val parentJob = SupervisorJob()

    /**
     * Catches throwables that escape a launch. Whichever method launched the coroutine, it resets
     * only the bank-list loading flag.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.message}")
            isLoadingBankList.postValue(false)
        }
    }

    fun getBankList(isCard: Boolean) {
        isLoadingBankList.postValue(true)
        // A new scope is built per call, and job keeps only the latest launch from either method.
        // Every launch is a child of parentJob, which onCleared cancels.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                // PaymentLib.clientId is passed as is here, while getPromoList converts it with
                // toString.
                val response = repository.getBankList(PaymentLib.clientId, isCard)
                // The launch already runs on Dispatchers.Main, so this switch stays on the same
                // dispatcher.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The status must equal "SUCCESS" exactly. Any other status, and a
                            // null body, posts empty lists so observers still get a value, but
                            // isSearchVisible keeps its old value.
                            if (response?.body()?.status == "SUCCESS") {
                                // postValue queues each value for the main thread, so observers
                                // receive the values after this block finishes, not one by one
                                // during it.
                                allBankList.postValue(response.body()?.data?.allBankList)
                                popularBankList.postValue(response.body()?.data?.popularBankList)
                                isSearchVisible.postValue(response.body()?.data?.isDisplaySearch)
                            } else {
                                popularBankList.postValue(arrayListOf())
                                allBankList.postValue(arrayListOf())
                            }
                        } else {
                            popularBankList.postValue(arrayListOf())
                            allBankList.postValue(arrayListOf())
                        }
                    } else {
                        // An HTTP failure posts no lists, so observers keep whatever lists they
                        // had before.
                        onError("Error : ${response.message()}")
                    }
                    isLoadingBankList.postValue(false)
                }
            } catch (e: Exception) {
                onError("Error : ${e.message}")
                isLoadingBankList.postValue(false)
            }
        }
    }

    fun getPromoList(contextBanner: String? = null) {
        isLoadingPromoList.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                val response =
                    repository.getPromoList(PaymentLib.clientId.toString(), contextBanner)
                withContext(Dispatchers.Main) {
                    println("response_body "+response.body())
                    if (response.isSuccessful) {
                        println("response.body()?.status "+response.body()?.status)
                        if (response.body() != null) {
                            // Unlike getBankList, no status field is checked. Any successful
                            // response with a body posts its data.
                            bannerPromoList.postValue(response.body()?.data)
                        } else {
                            bannerPromoList.postValue(arrayListOf())
                        }
                        isLoadingPromoList.postValue(false)
                    } else {
                        onError("Error : ${response.message()}")
                        isLoadingPromoList.postValue(false)
                    }
                }
            } catch (e: Exception) {
                onError("Error : ${e.message}")
                isLoadingPromoList.postValue(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // job holds only the most recent launch. Cancelling parentJob next also stops any earlier
        // launches that are still running.
        job?.cancel()
        parentJob.cancel()
    }

    /**
     * The message is dropped. No loading flag is reset here, so each path clears its own flag.
     */
    private fun onError(message: String) {
    }
}
