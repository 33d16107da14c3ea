/*
 * Starts the three loads the favourites screen uses: one remote getFavourite call and two asset
 * pages. Each method only forwards a request ID and the callback, and results come back later
 * through the given IResponseHandler, which tells them apart by that ID.
 */
package com.selvifen.modules.favourite.repositories

import android.content.Context
import com.selvifen.datamodels.FavouriteNoDataObject
import com.selvifen.dialogs.model.GetDeleteSelectedPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.favourite.model.FavouriteObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class FavouriteRepository : BaseRepository() {

    fun getFavourite(
        aContext: Context,
        aRequestId: Int,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        // Sends an empty JSON object as the body and names FavouriteObject as the type the
        // response is parsed into.
        service.initRequest(aRequestId,
            "getFavourite",
            "{}",
            FavouriteObject::class.java,
            "")
    }

    fun showEmptyData(aRequestId: Int, aResponseCallback: IResponseHandler) {
        return DynamicAssetsManager.getInstance().getAssetPage(aRequestId, "nodata.json", aResponseCallback, FavouriteNoDataObject::class.java)
    }

    fun getDeleteSelectedPopUp(aRequestId: Int, aResponseCallback: IResponseHandler) {
        return DynamicAssetsManager.getInstance().getAssetPage(aRequestId, "popup.json", aResponseCallback, GetDeleteSelectedPopup::class.java)
    }
}
