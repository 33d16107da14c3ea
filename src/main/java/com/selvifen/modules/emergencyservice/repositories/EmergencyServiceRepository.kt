/*
 * Issues the requests behind the emergency service screen: two go to server endpoints through a
 * new ApiService each time, and three read JSON asset files through the DynamicAssetsManager
 * singleton. Every method takes a request id and an IResponseHandler and returns nothing. The
 * parsed result, typed as the class passed in, arrives later through that handler with the same
 * id, so a caller that shares one handler across calls must use distinct ids.
 */
package com.selvifen.modules.emergencyservice.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.EmergencyNoDataObject
import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.EmergencyServiceTabs
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class EmergencyServiceRepository : BaseRepository() {

    /**
     * Asks "ecservicelist" for the emergency offers of the line, parsed as EmergencyServiceObject.
     */
    fun getEmergencyServiceList(requestId: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback)
                .initRequest(requestId, "ecservicelist", "{}", EmergencyServiceObject::class.java, "")
    }

    /**
     * The caller's encrypt string goes as the request body, and a string resource is passed as the
     * last argument where the list call passes an empty string.
     */
    fun getEmergencyActivate(requestId: Int, aContext: Context, encrypt: String,
                              aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback)
                .initRequest(requestId, "ecactivatepack",
                        encrypt, CommonObject::class.java, aContext.getString(R.string.pyr))
    }

    fun getWebViewLink(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "appconfig.json", aResponseCallback,
                    WebViewObject::class.java)

    }

    fun showEmptyData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "nodata.json", aResponseCallback,
                EmergencyNoDataObject::class.java)

    }

    fun getTabs(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "tabs.json", aResponseCallback,
                EmergencyServiceTabs::class.java)

    }
}
