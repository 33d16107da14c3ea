/*
 * Loads reward data through RewardRepository on coroutines and publishes the results as LiveData
 * fields for observers: the reward list, the pending list with its unclaimed text and payment id,
 * and the pending count. Each loader sets loading to true and launches under the shared
 * viewModelJob with exceptionHandler. It then checks the HTTP code, the success flag and the body
 * in turn. On a failing branch it posts an empty or "0" fallback and passes a message to onError,
 * which clears loading and posts to error.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quarilor.umps.paymentlib.data.models.rewardlistdata.RewardListData
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardViewModel(private val rewardRepository: RewardRepository) : ViewModel() {

    /**
     * Filled by getRewardList, which posts an empty ArrayList on every failure path, so observers
     * get a list rather than a stale value.
     */
    var rewardList: MutableLiveData<ArrayList<RewardData>> = MutableLiveData()
    /**
     * Filled by getRewardListData.
     */
    var rewardPendingList: MutableLiveData<ArrayList<RewardData>> = MutableLiveData()

    /**
     * Set by getRewardPendingCount and kept as text, with "0" posted on each failure path.
     */
    var rewardCounts: MutableLiveData<String> = MutableLiveData()
    var rewardUnClaimedText: MutableLiveData<String> = MutableLiveData()
    var paymentId: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true when each loader starts, and back to false after a response or by onError.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<String> = MutableLiveData()

    /**
     * All four loaders assign this field.
     */
    var job: Job? = null
    /**
     * A SupervisorJob keeps one failed launch from cancelling the other launches that share it.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Runs for exceptions that escape a launch's try block, sending the same text both through
     * onError and straight to error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.message}")
        error.postValue("Exception handled: ${throwable.message}")
    }

    // JVM name kept apart from the getter of the rewardList property
    @JvmName("getRewardList_2")
    fun getRewardList() {
        loading.postValue(true)
        // A new scope is built on each call under viewModelJob, which onCleared cancels, and job
        // keeps only the latest launch.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + viewModelJob).launch {
            try {
                val response = rewardRepository.getRewardList()
                withContext(Dispatchers.Main) {
                    // Only 200 and 204 go down the success path, so another 2xx such as 201 falls
                    // to the last else and gets an empty list.
                    if (response.code() == 204 || response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // Counts 0 when data is null, so a null list and an empty one take
                                // the same branch.
                                val size = response.body()?.data?.size ?: 0
                                if (size > 0) {
                                    rewardList.postValue(response.body()?.data)
                                } else {
                                    rewardList.postValue(ArrayList())
                                    // A body whose data is empty or null reports the server's
                                    // errorDescription.
                                    onError("Error : ${response.body()!!.errorDescription}")
                                }
                            } else {
                                rewardList.postValue(ArrayList())
                                onError("Error : ${response.message()}")
                            }
                        } else {
                            rewardList.postValue(ArrayList())
                            onError("Error : ${response.message()}")
                        }
                    } else {
                        rewardList.postValue(ArrayList())
                        // Uses errorDescription when a body was parsed, else falls back to the
                        // HTTP message.
                        onError("Error : ${response.body()?.errorDescription ?: response.message()}")
                    }
                    loading.postValue(false)
                }
            } catch (e: Exception) {
                // The catch still posts an empty list, and onError clears loading.
                rewardList.postValue(ArrayList())
                onError("Error : ${e.message}")
            }
        }
    }


    /**
     * Sends merchantTemplateId to setRewardList. The response is not inspected, so only loading is
     * cleared on return and only exceptions reach onError.
     */
    fun setRewardData(merchantTemplateId : String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + viewModelJob).launch {
            try {
                val response = rewardRepository.setRewardList(merchantTemplateId)
                withContext(Dispatchers.Main) {
                    loading.postValue(false)
                }
            } catch (e: Exception) {
                onError("Error : ${e.message}")
            }
        }
    }

    /**
     * Both posts use postValue, so onError can be called from any thread.
     */
    private fun onError(string: String) {
        loading.postValue(false)
        error.postValue(string)
    }

    /**
     * Cancelling viewModelJob stops every coroutine that the loaders launched, since each scope
     * includes it.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    /**
     * One repository call returns the pending rewards, the unclaimed-reward text and the payment
     * id together.
     */
    fun getRewardListData() {
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + viewModelJob).launch {
            try {
                val response = rewardRepository.getPendingRewardWithUnClaim()
                withContext(Dispatchers.Main) {
                    if (response.code() == 204 || response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // promotionResponseList is posted as returned, which may be null.
                                // The text and id fall back to "".
                                rewardPendingList.postValue(response.body()?.data?.promotionResponseList)
                                rewardUnClaimedText.postValue(response.body()?.data?.unClaimedRewardText ?: "")
                                paymentId.postValue(response.body()?.data?.paymentId ?: "")
                            } else {
                                rewardPendingList.postValue(ArrayList())
                                onError("Error : ${response.message()}")
                            }
                        } else {
                            rewardPendingList.postValue(ArrayList())
                            onError("Error : ${response.message()}")
                        }
                    } else {
                        rewardPendingList.postValue(ArrayList())
                        // The safe cast yields null when the body is not a RewardListData, and
                        // then the HTTP message is used.
                        onError("Error : ${(response.body() as? RewardListData)?.errorDescription ?: response.message()}")
                    }
                    loading.postValue(false)
                }
            } catch (e: Exception) {
                // Here an exception is printed and passed to onError, and the list values keep
                // their previous state.
                println("Exception handled: ${e.message}")
                onError("Error : ${e.message}")
            }
        }
    }

    /**
     * Fetches the number of pending rewards and posts it as a string.
     */
    fun getRewardPendingCount() {
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + viewModelJob).launch {

            try {
                val response = rewardRepository.getPendingRewardCount()
                withContext(Dispatchers.Main) {
                    if (response.code() == 204 || response.code() == 200) {

                        if (response.isSuccessful) {
                            // Both the body and its data must be present. For example, a 200 whose
                            // data is null posts "0" and reports an error.
                            if (response.body() != null && response.body()?.data != null) {
                                rewardCounts.postValue(response.body()?.data)
                            } else {
                                rewardCounts.postValue("0")
                                onError("Error : ${response.body()?.errorDescription ?: response.message()}")
                            }
                        } else {
                            rewardCounts.postValue("0")
                            onError("Error : ${response.message()}")
                        }
                    } else {
                        rewardCounts.postValue("0")
                        onError("Error : ${response.body()?.errorDescription ?: response.message()}")
                    }
                    loading.postValue(false)
                }
            } catch (e: Exception) {
                println("Exception handled: ${e.message}")
                // Unlike getRewardListData's catch, this one resets the count to "0" before
                // reporting.
                rewardCounts.postValue("0")
                onError("Error : ${e.message}")
            }
        }
    }



}
