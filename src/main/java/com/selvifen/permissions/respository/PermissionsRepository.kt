/*
 * Fetches two named JSON assets through the shared dynamic asset manager, passing a model class
 * for each result and the caller's request id and handler. Results arrive only through that
 * handler's callbacks, never as a return value.
 */
package com.selvifen.permissions.respository

import com.selvifen.dialogs.model.GetPermission
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.permissions.model.PermissionsObject

class PermissionsRepository : BaseRepository() {

    fun getPermissionsDetails(
        requestId: Int, aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "appconfig.json",
            aResponseCallback,
            PermissionsObject::class.java
        )
    }

    fun getPermissionsPopup(
        requestId: Int, aResponseCallback: IResponseHandler
    ) {
        // Same path with a different asset and model class; the request id is what lets one
        // handler tell the two replies apart.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetPermission::class.java
        )
    }
}
