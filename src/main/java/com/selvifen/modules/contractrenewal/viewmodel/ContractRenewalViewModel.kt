/*
 * Backs the contract-renewal screens and their email OTP step. Each public operation builds a JSON
 * body, passes it with a fixed request id to ContractRenewalRepository, and registers this object
 * as the response handler. Results arrive in onSuccess, which matches the id, casts the response
 * to the class that request asked for and posts the data to one of the MutableLiveData fields the
 * views observe. Localized dialog and no-data pages use the en variant when the activity language
 * id is "en", and the id variant otherwise. Only the two email OTP requests report failures,
 * through apiError.
 */
package com.selvifen.modules.contractrenewal.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.ContractSelectedPlanObject
import com.selvifen.dialogs.model.StopPostPaidService
import com.selvifen.modules.advancepayment.model.AdvancePaymentStatusObject
import com.selvifen.modules.advancepayment.model.DashboardDetailData
import com.selvifen.modules.buy.model.SubCategoriesObject
import com.selvifen.modules.contractrenewal.model.ContractRenewalJsonData
import com.selvifen.modules.contractrenewal.model.ContractRenewalJsonObject
import com.selvifen.modules.contractrenewal.repositories.ContractRenewalRepository
import com.selvifen.modules.emailverfication.model.EmailOTPData
import com.selvifen.modules.emailverfication.model.EmailOTPObject
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

//region START DECLARATIONS

class ContractRenewalViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Only onError writes this, and only for the send and verify email OTP request ids.
     */
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()

    private var mRepository = ContractRenewalRepository()

    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()
    val mContractRenewalJson = MutableLiveData<ContractRenewalJsonData>()
    val mContractDashBoardData = MutableLiveData<DashboardDetailData>()
    val mContractRenewalPackageData = MutableLiveData<PackageData>()
    val mContractRenewalSelectedPlan = MutableLiveData<CommonDialogDisplayData>()
    val mStopPostPaidService = MutableLiveData<CommonDialogDisplayData>()
    val mSubCategoriesData = MutableLiveData<List<Category>>()
    val mSendEmailOTPSuccess = MutableLiveData<EmailOTPData>()
    val mVerifyEmailOTPSuccess = MutableLiveData<CommonObject>()

    /**
     * onSuccess and onError route results purely by these ids, so each must stay distinct. The
     * values are 1 to 6 and 101 to 103. A reused id would send a response to the wrong branch and
     * fail its cast.
     */
    private val mRequestEmptyData = 6
    private val contractjsontype = "STOP_CONTRACT"
    private val getpackagecategory = "GET PACKAGE CATEGORY"
    private val category = "renewal"
    private val mContractRenewalJsonRAPI = 1
    private val mContractRenewalDashboard = 2
    private val mContractRenewalPackage = 3
    val mCRCategoriesAPIRId = 4
    private val mSelectedPlanPRID = 5
    private val mStopPostPaidServicePRID = 101
    private val mEmailSendOTPARID = 102
    val mEmailVerifyOTPARID = 103


    //endregion

    //region START OPERATION FUNCTION

    fun sendEmailOTP(aContext: Context, email: String) {

        // JSONObject.quote wraps the email in quotes and escapes it, so a"b becomes "a\"b" and the
        // body stays valid JSON. The constant category is inserted unquoted, which is safe only
        // because it holds no quote or backslash.
        val request = "{\"action\":\"$category\",\"email\":${JSONObject.quote(email)}}"
        mRepository.sendOTPEmail(mEmailSendOTPARID, aContext, request, this)
    }

    fun verifyEmailOTP(aContext: Context, transactionId: String, otp: String) {

        // Both values are quoted the same way, giving for example {"transid":"T1","otp":"1234"}.
        val request =
            "{\"transid\":${JSONObject.quote(transactionId)},\"otp\":${JSONObject.quote(otp)}}"
        mRepository.verifyOTPEmail(mEmailVerifyOTPARID, aContext, request, this)
    }

    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }

    fun getCRCategories(aContext: Context) {
        // This yields {"servicename":"GET PACKAGE CATEGORY","category":"renewal"}.
        val requestBody = "{\"servicename\":\"$getpackagecategory\",\"category\":\"$category\"}"
        mRepository.getCRCategories(mCRCategoriesAPIRId, aContext, requestBody, this)
    }

    fun getSelectPlanDialog() {
        mRepository.getSelectPlanDialog(mSelectedPlanPRID, this)
    }

    fun getStopPostPaidService() {
        mRepository.getStopPostPaidServiceDialog(mStopPostPaidServicePRID, this)
    }

    fun getContractRenewalJson(aContext: Context) {
        val rBody = "{\"type\":\"$contractjsontype\"}"
        mRepository.getContractRenewalJson(mContractRenewalJsonRAPI, aContext, rBody, this)
    }

    fun getContractRenewalDashboard(aContext: Context, toMsisdn: String) {
        val rBody = "{\"tomsisdn\":${JSONObject.quote(toMsisdn)}}"
        mRepository.getContractRenewalDashboard(mContractRenewalDashboard, aContext, rBody, this)
    }

    fun getContractRenewalPackage(aContext: Context, categoryId: String) {
        // The category id is not quoted or escaped. The repository appends it directly to a URL.
        mRepository.getContractRenewalPackage(mContractRenewalPackage, aContext, categoryId, this)
    }

    override fun onSuccess(aRequestId: Int, response: Any?, fromCache: Boolean) {
        // The base handler runs first, then the id is matched. Each cast below must match the
        // model class the repository passed for that id, or a ClassCastException is thrown.
        super.onSuccess(aRequestId, response, fromCache)
        if (aRequestId == mEmailSendOTPARID) {
            val aResponse = response as EmailOTPObject
            mSendEmailOTPSuccess.value = aResponse.data
            // LiveData's value setter hands the data to observers that are active right away. It
            // is then reset to null, so an observer attaching later sees null rather than a replay
            // of the old result. Observers of these fields must ignore null.
            mSendEmailOTPSuccess.value = null
        } else if (aRequestId == mEmailVerifyOTPARID) {
            val aResponse = response as CommonObject
            mVerifyEmailOTPSuccess.value = aResponse
            mVerifyEmailOTPSuccess.value = null
        } else if (aRequestId == mCRCategoriesAPIRId) {
            val aResponse = response as SubCategoriesObject
            // Unlike the OTP and package results, categories, template JSON and dashboard data are
            // left in place. A re-attached observer receives them again.
            mSubCategoriesData.value = aResponse.data
        } else if (aRequestId == mContractRenewalJsonRAPI) {
            val aResponse = response as ContractRenewalJsonObject
            mContractRenewalJson.value = aResponse.data
        } else if (aRequestId == mContractRenewalDashboard) {
            val aResponse = response as AdvancePaymentStatusObject
            mContractDashBoardData.value = aResponse.data
        } else if (aRequestId == mContractRenewalPackage) {
            val aResponse = response as PackagesObject
            mContractRenewalPackageData.value = aResponse.data
            mContractRenewalPackageData.value = null
        } else if (aRequestId == mSelectedPlanPRID) {
            val aResponse = response as ContractSelectedPlanObject
            val mSelectedPlanData =
                if (mApplication.activity?.mLanguageId == "en") aResponse.contractSelectNewPlan?.en else aResponse.contractSelectNewPlan?.id
            if (mSelectedPlanData != null) mContractRenewalSelectedPlan.value =
                mSelectedPlanData as CommonDialogDisplayData
        } else if (aRequestId == mStopPostPaidServicePRID) {
            val aStopPlanResp = response as StopPostPaidService
            val mStopPlanData =
                if (mApplication.activity?.mLanguageId == "en") aStopPlanResp.stopPostPaidService?.en else aStopPlanResp.stopPostPaidService?.id
            if (mStopPlanData != null) {
                // As with the OTP results, the dialog data is posted once and then cleared, so the
                // dialog is not shown again when an observer attaches later.
                mStopPostPaidService.value = mStopPlanData
                mStopPostPaidService.value = null
            }

        } else if (aRequestId == mRequestEmptyData) {
            val aNoDataResp = response as NoDataObject
            val mEmptyData =
                if (mApplication.activity?.mLanguageId == "en") aNoDataResp.connectedApps?.en else aNoDataResp.connectedApps?.id
            if (mEmptyData != null) {
                // The no-data page is kept as the current value, so it is delivered again to any
                // new observer.
                emptyDataObject.value = mEmptyData as CommonNoDataDisplayData
            }
        }

    }

    override fun onError(aOnError: APIOnError) {

        // Failures for any other request id reach this method but are not posted to any LiveData
        // here, and the base class's onError is not called.
        if (aOnError.aRequestId == mEmailSendOTPARID) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mEmailVerifyOTPARID) {
            apiError.value = aOnError
        }
    }


}
//endregion OPERATION FUNCTION
