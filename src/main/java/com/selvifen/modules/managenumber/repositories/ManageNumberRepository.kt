/*
 * Sends the add-number and remove-number requests and loads the removal popup content, with
 * results going back through the caller's IResponseHandler. The two number calls each create a new
 * ApiService for the given context and callback, turn off its progress display, and send the
 * request body under an endpoint name, expecting a CommonObject. The popup call instead asks the
 * shared DynamicAssetsManager for popup.json parsed as GetRemoveNumberPopup.
 */
package com.selvifen.modules.managenumber.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.GetRemoveNumberPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

/**
 * Repository of manage number services to prepare calls
 *
 */

class ManageNumberRepository : BaseRepository() {
    fun removeNumber(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(
            aContext,
            aResponseCallback
        )
            .apply {
                // This runs inside apply before initRequest, so the setting is made before the
                // request is sent.
                disableProgress()
            }
            .initRequest(
                requestId, "removeNumber", aRequestBody, CommonObject::class.java, ""
            )
    }

    fun addNumber(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(
            aContext,
            aResponseCallback
        )
            .apply {
                disableProgress()
            }
            .initRequest(
                requestId, "addNumber", aRequestBody, CommonObject::class.java, ""
            )
    }

    /**
     * Takes no Context, because the asset manager is used here instead of ApiService.
     */
    fun getRemoveNumberPopup(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetRemoveNumberPopup::class.java
        )
    }

}
