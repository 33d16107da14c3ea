package com.selvifen.modules.reloadbalance.repositories

import android.content.Context

import com.selvifen.datamodels.PhysicalVoucherListObject
import com.selvifen.datamodels.ReloadNoDataObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.reloadbalance.model.CustomReloadBalanceObject
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class ReloadBalanceRepository : BaseRepository() {

    /**
     * Tracks every ApiService started here so cancelPendingRequest can cancel them. Entries are
     * removed only by cancelPendingRequest, so the list grows with each call until then. If it is
     * set to null, requests are no longer tracked and cannot be cancelled.
     */
    @JvmField
    var mPendingRequests: ArrayList<ApiService>? = ArrayList()

    /**
     * Api call to fetch the denomination list.
     *
     * @param requestId        - 1 for Denomination. 2 for Recommended. 3 for PopUp data. 4 for No Data.
     * @param aContext         current app context to be passed to create API service class
     * @param aResponseCallback Inteface method override in all the class like activity, viewmodel etc.
     * @param jsonObject Param tobe send to API call
     */
    fun getDenominationList(
        requestId: Int,
        aContext: Context,
        jsonObject: String,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply {

            this.disableProgress()
            this.initRequest(
                requestId,
                "getDenominations",
                jsonObject,
                ReloadBalanceObject::class.java,
                ""
            )

            // The service is added only after initRequest, and only while the list is non-null.
            mPendingRequests?.let {
                this.let(it::add)
            }
        }
    }

    /**
     * Api call to check a custom denomination.
     *
     * @param requestId        - request id passed back to the response callback.
     * @param aContext         current app context to be passed to create API service class
     * @param aResponseCallback Inteface method override in all the class like activity, viewmodel etc.
     * @param jsonObject Param tobe send to API call
     */
    fun getCheckDenomination(
        requestId: Int,
        aContext: Context,
        jsonObject: String,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply {

            this.disableProgress()
            this.initRequest(
                requestId,
                "checkDenom",
                jsonObject,
                CustomReloadBalanceObject::class.java,
                ""
            )

            mPendingRequests?.let {
                this.let(it::add)
            }
        }
    }

    /**
     * Fetch template data for pop up
     */
    fun getPhysicalVoucherDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        // Served through DynamicAssetsManager rather than ApiService, so this request is never
        // added to mPendingRequests and cancelPendingRequest does not stop it.
        DynamicAssetsManager.getInstance().getAssetPage(
            aRequestId = requestId,
            aPageName = "appconfig.json",
            aResponseCallback = aResponseCallback,
            aCls = PhysicalVoucherListObject::class.java
        )
    }

    /**
     * Fetch template data for no data screen
     */
    fun showEmptyData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            aRequestId = requestId,
            aPageName = "nodata.json",
            aResponseCallback = aResponseCallback,
            aCls = ReloadNoDataObject::class.java
        )
    }

    /**
     * Cancels all the pending network request
     */
    fun cancelPendingRequest() {
        // Every tracked request is cancelled before the list is cleared. Clearing first would drop
        // the references and leave those requests running.
        mPendingRequests?.forEach(ApiService::cancel)
        mPendingRequests?.clear()
    }
}
