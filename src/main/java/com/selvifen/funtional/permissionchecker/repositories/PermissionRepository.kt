package com.selvifen.funtional.permissionchecker.repositories

import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.myim3.model.AllowPermissionToAccess
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class PermissionRepository : BaseRepository() {

    /**
     * Reads the popup page ("popup.json") of the asset bundle as AllowPermissionToAccess: the
     * permission-denied popup ("checkpermissionaccess"). The result reaches aResponseCallback
     * tagged with requestId.
     */
    fun getDefaultPopPageData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            AllowPermissionToAccess::class.java
        )
    }
}
