/*
 * Sends the contract-renewal network requests and loads bundled JSON asset pages, and returns
 * every result through the IResponseHandler the caller passes in. Each network method creates a
 * new ApiService bound to the given Context and callback, then calls initRequest with the caller's
 * request id, an endpoint name or URL, a JSON body and the model class to parse into. The asset
 * methods instead ask the shared DynamicAssetsManager for a page. The request id travels with each
 * result, so one handler can tell the calls apart. No state is kept between calls.
 */
package com.selvifen.modules.contractrenewal.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PackagesObject
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.ContractSelectedPlanObject
import com.selvifen.dialogs.model.StopPostPaidService
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.advancepayment.model.AdvancePaymentStatusObject
import com.selvifen.modules.buy.model.SubCategoriesObject
import com.selvifen.modules.contractrenewal.model.ContractRenewalJsonObject
import com.selvifen.modules.emailverfication.model.EmailOTPObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.ixranix.bimatri.R

class ContractRenewalRepository : BaseRepository() {

    fun getContractRenewalJson(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {

        val apiService = ApiService(aContext, aResponseCallback)
        // Three requests here call disableProgress and pass an empty last argument: templatejson,
        // getCRCategories and emailotpvalidate. Dashboard, package and sendemailotp skip
        // disableProgress and pass the R.string.pyr text instead.
        apiService.disableProgress()
        apiService.initRequest(
            requestId, "templatejson", aRequestBody, ContractRenewalJsonObject::class.java,
            ""
        )
    }

    fun getContractRenewalDashboard(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {

        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            requestId,
            "dashboardStatus",
            aRequestBody,
            AdvancePaymentStatusObject::class.java,
            aContext.resources.getString(R.string.pyr)
        )
    }

    fun getContractRenewalPackage(
        requestId: Int,
        aContext: Context,
        categoryId: String,
        aResponseCallback: IResponseHandler
    ) {

        val apiService = ApiService(aContext, aResponseCallback)
        // The category id is appended to the configured value with no separator, so a property
        // "plan/" and categoryId "12" give "plan/12". The body is then just "{}".
        val requestUrl =
            AppSettings.getInstance().getPropertyValue("contractCurrentPlan") + categoryId
        apiService.initRequest(
            requestId,
            requestUrl,
            "{}",
            PackagesObject::class.java,
            aContext.resources.getString(R.string.pyr)
        )
    }

    fun getCRCategories(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {

        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "getCRCategories",
            aRequestBody,
            SubCategoriesObject::class.java,
            ""
        )
    }

    fun getSelectPlanDialog(requestId: Int, aResponseCallback: IResponseHandler) {

        // This reads the same popup.json as getStopPostPaidServiceDialog. The model class passed
        // in decides which part of the page the handler gets back.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            ContractSelectedPlanObject::class.java
        )
    }

    fun getStopPostPaidServiceDialog(requestId: Int, aResponseCallback: IResponseHandler) {

        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            StopPostPaidService::class.java
        )
    }

    fun showEmptyData(
        requestId: Int, aResponseCallback: IResponseHandler
    ) {
        // The handler gets nodata.json parsed as NoDataObject, so it must cast the response to
        // that class.
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                requestId,
                "nodata.json",
                aResponseCallback,
                NoDataObject::class.java
            )
    }

    fun sendOTPEmail(
        aRequestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            aRequestId,
            "sendemailotp",
            aRequestBody,
            EmailOTPObject::class.java,
            aContext.resources.getString(R.string.pyr)
        )
    }

    fun verifyOTPEmail(
        aRequestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {

        val apiService = ApiService(aContext, aResponseCallback)
        // This mirrors sendOTPEmail but follows the disableProgress and empty-argument pattern,
        // and parses into CommonObject rather than EmailOTPObject.
        apiService.disableProgress()
        apiService.initRequest(
            aRequestId,
            "emailotpvalidate",
            aRequestBody,
            CommonObject::class.java,
            ""
        )
    }

}
