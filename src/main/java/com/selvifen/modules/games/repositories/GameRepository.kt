/*
 * Fetches the swipe-left game configuration by asking DynamicAssetsManager for the asset page with
 * the given id, naming appconfig.json and GameSwipeLeftData as the expected type, and reports back
 * through the supplied response handler.
 */
package com.selvifen.modules.games.repositories

import com.selvifen.datamodels.GameSwipeLeftData
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class GameRepository : BaseRepository() {

    /**
     * Use to call myim3 swipe left game api
     * */
    fun getGameDetails(assetPageId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            assetPageId, "appconfig.json",
            aResponseCallback, GameSwipeLeftData::class.java
        )
    }
}
