/*
 * Starts the advance-payment requests and hands every result to the caller's IResponseHandler
 * rather than returning it. Five methods build a fresh ApiService from the caller's Context and
 * callback and call initRequest with the requestId, an endpoint name, the request body and the
 * class to parse the response into. Three methods instead ask the DynamicAssetsManager singleton
 * for a JSON asset page parsed into a given class. Every method passes its requestId on, so each
 * call can be told apart in a shared handler.
 */
package com.selvifen.modules.advancepayment.repositories

import android.content.Context
import com.selvifen.dataclass.PackagesObject
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.AdvancePaymentFirstTime
import com.selvifen.dialogs.model.AdvancePaymentLimitReach
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.advancepayment.model.AdvPackSubscriberType
import com.selvifen.modules.advancepayment.model.AdvancePaymentConditionObject
import com.selvifen.modules.advancepayment.model.AdvancePaymentEligibleObject
import com.selvifen.modules.advancepayment.model.AdvancePaymentStatusObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * Keeps no fields of its own; each call creates its own ApiService, so separate requests share no
 * request object.
 */
class AdvancePaymentRepository : BaseRepository() {

    fun checkAdvanceEligible(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Unlike the package-list, condition and subscriber-type calls, this one skips
        // disableProgress and passes the R.string.pyr resource string as the last initRequest
        // argument instead of an empty string.
        ApiService(aContext, aResponseCallback).run {
            initRequest(
                requestId,
                "checkEligible",
                aRequestBody,
                AdvancePaymentEligibleObject::class.java,
                aContext.resources.getString(R.string.pyr)
            )
        }
    }

    fun checkAdvanceStatus(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Built the same way as checkAdvanceEligible, with the same resource string, but it names
        // the "dashboardStatus" endpoint and parses the reply into AdvancePaymentStatusObject.
        ApiService(aContext, aResponseCallback).run {
            initRequest(
                requestId,
                "dashboardStatus",
                aRequestBody,
                AdvancePaymentStatusObject::class.java,
                aContext.resources.getString(R.string.pyr)
            )
        }
    }

    fun getAdvancePaymentPackageList(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).run {
            // disableProgress is called on this same ApiService instance before initRequest, and
            // the last argument is an empty string rather than the resource string.
            disableProgress()
            initRequest(
                requestId,
                "advancePackageList",
                aRequestBody,
                PackagesObject::class.java,
                ""
            )
        }
    }

    fun getAdvancePaymentCondition(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).run {
            // The "templatejson" reply is parsed into AdvancePaymentConditionObject; setup
            // otherwise matches the package-list call.
            disableProgress()
            initRequest(
                requestId,
                "templatejson",
                aRequestBody,
                AdvancePaymentConditionObject::class.java,
                ""
            )
        }
    }

    fun getAdvancePaymentIsFirstTimeDialog(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        // Loads the same "popup.json" asset as getLimitReachDialog; only the target class differs,
        // so the caller picks which dialog model the popup is parsed into.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId, "popup.json",
            aResponseCallback, AdvancePaymentFirstTime::class.java
        )
    }

    fun getLimitReachDialog(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId, "popup.json",
            aResponseCallback, AdvancePaymentLimitReach::class.java
        )
    }

    fun getAdvancePaymentSubscriberType(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).run {
            disableProgress()
            initRequest(
                requestId,
                "advpaymentsubscribertype",
                aRequestBody,
                AdvPackSubscriberType::class.java,
                ""
            )
        }
    }

    /**
     * Loads the "nodata.json" asset into NoDataObject through the same callback path as the popup
     * dialogs.
     */
    fun showEmptyData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId,
                "nodata.json",
                aResponseCallback,
                NoDataObject::class.java)
    }
}
