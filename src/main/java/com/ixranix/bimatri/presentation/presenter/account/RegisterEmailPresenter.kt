/*
 * Runs the email-linking steps of an account screen: sending or resending a verification email,
 * checking a verification token and setting an email password, each time reporting progress and
 * results to a RegisterEmailInterface view. Every public suspend method follows the same shape:
 * show loading on the Main dispatcher, build a request from the nine subscriber and device fields
 * of BaseRequestModel plus one step-specific value, call DataRepository, and post the outcome back
 * on Main. Errors become onFailure calls, and loading is hidden in a finally block.
 * sendEmailVerification first unlinks the current email social account through removeEmail and
 * only sends when that succeeds.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.AddSocialAccountRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.EmailVerificationRequestModel
import com.ixranix.bimatri.data.remote.entity.SendVerificationRequestModel
import com.ixranix.bimatri.data.remote.entity.SetEmailPasswordRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.RegisterEmailInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the view and repository, so no state carries over between calls; each method can be
 * invoked independently.
 */
class RegisterEmailPresenter(val view: RegisterEmailInterface, val repository: DataRepository) {

    suspend fun sendEmailVerification(email: String, request: BaseRequestModel) {
        // View calls are moved to Main so these methods can run from a background coroutine, while
        // the repository calls stay on whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val params = SendVerificationRequestModel(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                email
            )

            // Remove the currently linked email account first
            val status: Boolean = removeEmail(request)
            // A false result from removeEmail, whether from a false response status or a caught
            // exception, stops the flow here: no verification email is sent and a fixed message is
            // shown instead of the server's.
            if (!status) {
                withContext(Dispatchers.Main) {
                    view.onFailure("Terjadi kesalahan. Mohon cobe beberapa saat lagi.")
                }
            } else {
                // Reached only after the old email link was removed.
                val response = repository.sendEmailVerification(params)
                withContext(Dispatchers.Main) {
                    if (response.status)
                        view.showDialog()
                    else
                        view.onFailure(response.message)
                }
            }

        } catch (e: Exception) {
            // removeEmail swallows its own exceptions, so this catches failures from building
            // params, sendEmailVerification or the view calls; e.message may be null and is passed
            // through unchanged.
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            // Runs on every path, including failures and exceptions, so the loading indicator
            // never stays up.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun resendEmailVerification(email: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val params = SendVerificationRequestModel(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                email
            )
            // Unlike sendEmailVerification, resending does not unlink the existing email account
            // first.
            val response = repository.resendEmailVerification(params)
            withContext(Dispatchers.Main) {
                if (response.status)
                    view.showDialog()
                else
                    view.onFailure(response.message)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun setEmailPassword(password: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val params = SetEmailPasswordRequestModel(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                password
            )
            val response = repository.setEmailPassword(params)
            withContext(Dispatchers.Main) {
                if (response.status) {
                    // hideLoading runs here and again in the finally block, so on success the view
                    // receives it twice and must tolerate that.
                    view.hideLoading()
                    view.backToPreviousPage()
                }
                else
                    view.onFailure(response.message)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun verifyEmail(token: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            // The token is sent as the last field after the nine copied request fields.
            val params = EmailVerificationRequestModel(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                token
            )
            val response = repository.verifyEmail(params)
            withContext(Dispatchers.Main) {
                if (response.status)
                    // A successful verification opens the password form, whose submission leads to
                    // setEmailPassword.
                    view.displayPasswordForm()
                else
                    view.onFailure(response.message)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Unlinks the email social account by sending the "email" type with its last two fields null,
     * and collapses both a false response status and any exception into false.
     */
    private suspend fun removeEmail(request: BaseRequestModel): Boolean {

        return try {
            val removeSocAcc = AddSocialAccountRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                "email",
                null,
                null
            )
            val response = repository.removeSocialAccount(removeSocAcc)
            if (response.status) true else false
        } catch (e: Exception) {
            false
        }

    }
}
