/*
 * Presenter for a one-time-password screen: it asks the repository to send or check codes for
 * pulsa and package transfers and for account deletion, then reports the outcome to a view.
 * initView must run before any other call, because every method reads the lateinit view. Each
 * operation shows loading on the main thread, calls the repository, sends the result to the view
 * on the main thread, and hides loading in a finally block, so the loading indicator also clears
 * when the call throws. Transfer methods run in the caller's coroutine, while the account methods
 * launch into the lifecycle scope they are given.
 */
package com.ixranix.bimatri.presentation.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixranix.bimatri.data.remote.entity.DeleteAccountModel
import com.ixranix.bimatri.data.remote.entity.RequestDeleteOtpModel
import com.ixranix.bimatri.data.remote.entity.TranferPulsaRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.OneTimePasswordConfirmationInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneTimePasswordConfirmationPresenter @Inject constructor (val repository: DataRepository){

    /**
     * Reading this before initView has set it throws UninitializedPropertyAccessException.
     */
    lateinit var view: OneTimePasswordConfirmationInterface

    fun initView(view: OneTimePasswordConfirmationInterface) {
        this.view = view
    }

    /**
     * Requests a pulsa transfer code; the view is told only that a code was sent, and the
     * repository response is not passed on.
     */
    suspend fun transferPulsaRequestOtp(requestModel: TranferPulsaRequestModel) {
        try {
            withContext(Dispatchers.Main) {
                view.showLoading()
            }
            // Runs on whatever dispatcher the caller uses, because withContext switches to the
            // main thread only around the view calls.
            val response = repository.transferPulsaRequestOtp(requestModel)
            withContext(Dispatchers.Main) {
                view.responseOtp()
            }
        } catch (e: Exception) {
            // On an exception no view callback fires; only the finally block below reacts.
            withContext(Dispatchers.Main) {
            }
        } finally {
            // Runs after success or failure, so every showLoading is paired with a hideLoading.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Same sequence as the pulsa request, sent to the package transfer endpoint.
     */
    suspend fun transferPackageRequestOtp(requestModel: TranferPulsaRequestModel) {
        try {
            withContext(Dispatchers.Main) {
                view.showLoading()
            }
            val response = repository.transferPackageRequestOtp(requestModel)
            withContext(Dispatchers.Main) {
                view.responseOtp()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Submits the transfer with its code and passes the repository response to purchaseWithOtp.
     */
    suspend fun transferPulsaWithOtp(requestModel: TranferPulsaRequestModel) {
        try {
            withContext(Dispatchers.Main) {
                view.showLoading()
            }
            val response = repository.transferPulsaWithOtp(requestModel)
            withContext(Dispatchers.Main) {
                view.purchaseWithOtp(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Package counterpart of transferPulsaWithOtp.
     */
    suspend fun transferPackageWithOtp(requestModel: TranferPulsaRequestModel) {
        try {
            withContext(Dispatchers.Main) {
                view.showLoading()
            }
            val response = repository.transferPackageWithOtp(requestModel)
            withContext(Dispatchers.Main) {
                view.purchaseWithOtp(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Returns as soon as the job is launched; the work runs on Dispatchers.IO and stops if the
     * lifecycle scope is cancelled.
     */
    suspend fun closeAccountRequestOtp(lifeCycle: LifecycleCoroutineScope, data: RequestDeleteOtpModel){

        lifeCycle.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    view.showLoading()
                }
                val response = repository.requestOtpDeleteAccount(data)
                withContext(Dispatchers.Main) {
                    view.responseOtp()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                }
            } finally {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }

    /**
     * Follows the same launch pattern and hands the deletion response to
     * onSuccessRequestDeleteAccount.
     */
    fun doDeleteAccount(lifeCycle: LifecycleCoroutineScope, data: DeleteAccountModel){

        lifeCycle.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    view.showLoading()
                }

                val response = repository.deleteAccount(data)

                withContext(Dispatchers.Main) {
                    view.onSuccessRequestDeleteAccount(response)
                }
            } catch (e: Exception) {
                // failures are ignored; loading is still hidden below
            } finally {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }
}
