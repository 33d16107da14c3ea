/*
 * Fetches the benefit onboarding content through the shared asset manager; the result reaches the
 * caller only through the given response handler.
 */
package com.selvifen.modules.benefit.respository

import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.uitemplates.benefit.model.BenefitObject

class BenefitIM3Repository: BaseRepository() {

    fun getOnBoardingDetails(aRequestId: Int, aResponseCallback: IResponseHandler) {
        // The caller's request id is passed on unchanged, and the page is parsed as a
        // BenefitObject.
        DynamicAssetsManager.getInstance().getAssetPage(
            aRequestId = aRequestId,
            aPageName = "appconfig.json",
            aResponseCallback = aResponseCallback,
            aCls = BenefitObject::class.java
        )
    }

}
