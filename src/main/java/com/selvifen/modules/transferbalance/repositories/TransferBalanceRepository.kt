/*
 * Sends the transfer network requests and loads the transfer pop-up and empty-state assets. Every
 * result goes back through the caller's IResponseHandler, tagged with the caller's request id.
 * Each network method builds its own ApiService, so the repository keeps no state between calls.
 */
package com.selvifen.modules.transferbalance.repositories

import android.content.Context
import com.selvifen.datamodels.TransferNoDataObject
import com.selvifen.dialogs.model.GetTransferErrorPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.transferbalance.model.TransferBalanceObject
import com.selvifen.modules.transferbalance.model.TransferInitObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R
import org.json.JSONObject

public class TransferBalanceRepository : BaseRepository() {

    fun getTransferBalanceList(aRequestId: Int, aContext: Context, aResponseCallback: IResponseHandler) {

        val apiService = ApiService(aContext, aResponseCallback)
        // Progress display is turned off only for the denomination list; getTransferInit does not
        // call disableProgress.
        apiService.disableProgress()
        apiService.initRequest(
                aRequestId,
                "getTransferDenoms",
                "{}",
                TransferBalanceObject::class.java, ""
            )
    }


    fun getTransferInit(
        aRequestId: Int,
       aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The request body is the caller's JSON serialized to a string, and the response is parsed
        // into TransferInitObject.
        apiService.initRequest(
            aRequestId,
            "getTransferInit",
            jsonObject.toString(),
            TransferInitObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * Reads popup.json through the shared DynamicAssetsManager and hands the parsed
     * GetTransferErrorPopup to the handler under aRID; showEmptyData does the same with
     * nodata.json and TransferNoDataObject.
     */
    fun getErrorPopUp(aRID: Int, aResponseWeakReference: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(aRID, "popup.json",
                aResponseWeakReference, GetTransferErrorPopup::class.java)
    }

    fun showEmptyData(aRID: Int, aResponseWeakReference: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(aRID, "nodata.json",
                aResponseWeakReference, TransferNoDataObject::class.java)
    }
}
