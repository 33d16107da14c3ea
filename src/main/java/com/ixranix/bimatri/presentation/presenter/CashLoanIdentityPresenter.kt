/*
 * Loads the cash-loan home data and its terms text for a view, then fills the identity form's six
 * option lists and submits the finished form. getCashLoan stores the response and language that
 * getAllOptionData then reads, so it must run first. Repository calls run in the caller's context,
 * and view callbacks are switched to the main thread. Failures reach the view through onFailure,
 * except in the option lists, which ignore errors.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.ixranix.bimatri.data.remote.entity.CashLoanHomeModel
import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.MauCashBasicFormRequestModel
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanIdentityInterface
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CashLoanIdentityPresenter @Inject constructor(
    val repository: DataRepository
) {
    /**
     * Set by getCashLoan before the terms request; getAllOptionData reads each lookupCode from it.
     */
    lateinit var cashLoanResponse: HomeCashLoanResponse
    lateinit var view: CashLoanIdentityInterface
    /**
     * Kept as fields so all six requests are started before any is awaited.
     */
    private lateinit var getProvience: Deferred<List<ParameterModel>>
    private lateinit var getGender: Deferred<List<ParameterModel>>
    private lateinit var getMaritialStatus: Deferred<List<ParameterModel>>
    private lateinit var getEducation: Deferred<List<ParameterModel>>
    private lateinit var getOccupation: Deferred<List<ParameterModel>>
    private lateinit var getIncome: Deferred<List<ParameterModel>>
    /**
     * Starts at 0 until getCashLoan copies the request's language. It is then passed to every
     * option lookup.
     */
    var language: Int? = 0

    fun initView(view: CashLoanIdentityInterface) {
        this.view = view
    }

    /**
     * The terms text is only requested after the home call succeeds. A null terms body becomes an
     * empty string before HTML parsing. If status is not true and the message is null, the view
     * gets no callback at all.
     */
    suspend fun getCashLoan(reqBody: CashLoanHomeModel) {
        try {
            language = reqBody.language
            val data = repository.getCashLoanHome(reqBody)
            cashLoanResponse = data
            val dataTnc = repository.getCashLoanToC(reqBody.msisdn, reqBody.secretKey, reqBody.language)
            withContext(Dispatchers.Main) {
                if (data.status == true) {
                    view.showDataCashLoan(data, (dataTnc.data ?: "").getHtmlContent())
                    // Runs inside the main-thread block, so the option callbacks made in
                    // getAllOptionData also land on the main thread.
                    getAllOptionData()
                } else {
                    data.message?.let {
                        view.showNotYetAvailable(message = it)
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null exception message is passed on as the text "null".
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun getAllOptionData() {
        // supervisorScope keeps one failed lookup from cancelling the other five or the scope.
        // Each failure is rethrown only by its own await.
        supervisorScope {
            getProvience = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.lookupCode, language) }
            getGender = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_GENDER?.lookupCode, language) }
            getMaritialStatus = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_MARITAL_STATUS?.lookupCode, language) }
            getEducation = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_EDUCATION?.lookupCode, language) }
            getOccupation = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_OCCUPATION?.lookupCode, language) }
            getIncome = async { repository.getParameter(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_INCOME?.lookupCode, language) }

            // A failed option list is skipped so the remaining ones still load
            try {
                // Awaits run in a fixed order, so a slow first list delays showing the later ones
                // even when they are already done.
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.lookupCode, getProvience.await())
            } catch (e: Exception) { }
            try {
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_GENDER?.lookupCode, getGender.await())
            } catch (e: Exception) { }
            try {
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_MARITAL_STATUS?.lookupCode, getMaritialStatus.await())
            } catch (e: Exception) { }
            try {
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_EDUCATION?.lookupCode, getEducation.await())
            } catch (e: Exception) { }
            try {
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_OCCUPATION?.lookupCode, getOccupation.await())
            } catch (e: Exception) { }
            try {
                view.showDataOption(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_INCOME?.lookupCode, getIncome.await())
            } catch (e: Exception) { } finally {
                withContext(Dispatchers.Main) {
                    view.bindUserData()
                }
            }
        }
    }

    /**
     * Fetches one list on demand, using the given code and language rather than the stored
     * response. Unlike getAllOptionData, a failure here is reported through onFailure.
     */
    suspend fun getParameter(lookupCode: String?, language: Int?) {
        try {
            val data = repository.getParameter(lookupCode, language)
            withContext(Dispatchers.Main) {
                view.showDataOption(lookupCode, data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    /**
     * The view receives the repository result as returned; any exception goes to onFailure
     * instead.
     */
    suspend fun submitBasicForm(request: MauCashBasicFormRequestModel) {
        try {
            val data = repository.submitCashloanBasicForm(request)
            withContext(Dispatchers.Main) {
                view.onSubmitBasicFormSuccess(data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    /**
     * API 24 and above use the flag-based overload with legacy mode. Older versions fall back to
     * the one-argument call, whose deprecation warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    fun String.getHtmlContent(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    }
}
