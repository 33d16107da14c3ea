/*
 * Loads localized text for the refresh-network and clear-cache help entries from the
 * "appconfig.json" dynamic asset. Each getter requests the same asset from DynamicAssetsManager
 * under its own request id and model class, and onSuccess uses the id to choose the cast. Both
 * results land in the single mRefreshNetwork LiveData, so observers can tell them apart only by
 * which getter they called.
 */
package com.selvifen.modules.help.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.help.model.ClearCacheObject
import com.selvifen.modules.help.model.RefreshNetworkData
import com.selvifen.modules.help.model.RefreshNetworkObject
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class RefreshNetworkViewModel (application: Application) : AndroidBaseViewModel(application) {
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()

    val mNetworkRefreshDDRID = 1
    val mClearCacheDDRID = 2

    val mRefreshNetwork = MutableLiveData<RefreshNetworkData>()

    fun getRefreshNetworkObject() {
        DynamicAssetsManager.getInstance().getAssetPage(
            mNetworkRefreshDDRID,
            "appconfig.json", this, RefreshNetworkObject::class.java
        )
    }

    fun getClearCacheObject() {
        DynamicAssetsManager.getInstance().getAssetPage(
            mClearCacheDDRID,
            "appconfig.json", this, ClearCacheObject::class.java
        )
    }

    override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
        super.onSuccess(requestId, response, flag)
        if (requestId == mNetworkRefreshDDRID) {
            val networkObject: RefreshNetworkObject = response as RefreshNetworkObject
            // The English variant is chosen only when the current activity's language id is
            // exactly "en". Any other id, or a null activity, selects the id variant.
            mRefreshNetwork.value = if (mApplication.activity?.mLanguageId == "en") {
                networkObject.refreshNetwork.en
            } else {
                networkObject.refreshNetwork.id
            }
        } else if (requestId == mClearCacheDDRID) {
            val clearCacheObject: ClearCacheObject = response as ClearCacheObject
            mRefreshNetwork.value = if (mApplication.activity?.mLanguageId == "en") {
                clearCacheObject.clearCache.en
            } else {
                clearCacheObject.clearCache.id
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        // Unlike the other help view models, errors are forwarded to apiError for observers.
        apiError.value = aOnError
    }
}
