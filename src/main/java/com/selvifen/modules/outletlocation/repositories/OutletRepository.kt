/*
 * Starts the two loads for the outlet screen and reports both to the caller's IResponseHandler,
 * tagged with the caller's request id. One is a network request parsed as OutletsObject; the other
 * is the asset page "nodata.json", parsed as OutletNoDataObject.
 */
package com.selvifen.modules.outletlocation.repositories

import android.content.Context
import com.selvifen.datamodels.OutletNoDataObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.outletlocation.model.OutletsObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class OutletRepository  : BaseRepository() {
    fun getOutletList(aId: Int, aContext: Context, aResponseCallback: IResponseHandler){
        val aService = ApiService(aContext,aResponseCallback)
        aService.disableProgress()
        // The id goes through unchanged, so the handler can tell this reply from the empty-data
        // reply.
        aService.initRequest(aId,"callCenter","{}",OutletsObject::class.java,"")
    }

    fun showEmptyData(aId: Int,aResponseCallback: IResponseHandler){
        DynamicAssetsManager.getInstance().getAssetPage(aId,
                "nodata.json", aResponseCallback, OutletNoDataObject::class.java
        )
    }
}
