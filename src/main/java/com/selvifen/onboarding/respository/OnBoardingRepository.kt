/*
 * Fetches onboarding and language-popup content from named JSON assets through
 * DynamicAssetsManager. Each call passes the caller's request id and handler through, so results
 * arrive on that handler tagged with the id.
 */
package com.selvifen.onboarding.respository

import com.selvifen.dialogs.model.ChangeLanguageObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.onboarding.OnBoardingObject

class OnBoardingRepository : BaseRepository() {

    fun getOnBoardingDetails(value: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(value, "appconfig.json", aResponseCallback, OnBoardingObject::class.java)
    }

    fun getLanguageDialog(value: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(value, "popup.json", aResponseCallback, ChangeLanguageObject::class.java)
    }
}
