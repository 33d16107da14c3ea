/*
 * Wraps the four requests the connected-apps screen makes, each tagged with a caller-supplied id
 * that is handed back through the same IResponseHandler, so one handler can tell the replies
 * apart. Two methods build an ApiService for the "connectApps" and "connectRevoke" endpoints and
 * name the class the reply should be read into. The other two ask DynamicAssetsManager for a JSON
 * asset page instead.
 */
package com.selvifen.modules.connectedapps.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.GetRevoke
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.connectedapps.model.ConnectedAppObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class ConnectedAppsRepository : BaseRepository() {

    /**
     * Step 3 : Class to make a call to api and instantiate the appropriate class to receive the
     *          response from that api.
     */

    fun getConnectedList(
        aContext: Context,
        aId: Int,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(aContext, aResponseCallback)
        // Only the list fetch turns the progress display off; the revoke call keeps it.
        service.disableProgress()
        // The body is an empty JSON object, so the list request carries no parameters of its own.
        service.initRequest(
            aId,
            "connectApps",
            "{}",
            ConnectedAppObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    fun revokeAccess(
        aContext: Context,
        aRequestBody: String,
        aId: Int,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(aContext, aResponseCallback)
        // aRequestBody is sent as given; the view model builds it as JSON holding partnerid and
        // userid.
        service.initRequest(
            aId,
            "connectRevoke",
            aRequestBody,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    fun getRevokePopup(aId: Int, aResponseCallback: IResponseHandler) {
        // Reads popup.json into GetRevoke; the id routes the result in the handler.
        DynamicAssetsManager.getInstance().getAssetPage(
            aId,
            "popup.json",
            aResponseCallback,
            GetRevoke::class.java
        )
    }

    fun showEmptyData(aId: Int, aResponseCallback: IResponseHandler) {
        // Reads nodata.json into NoDataObject for the empty-state text.
        DynamicAssetsManager.getInstance().getAssetPage(
            aId,
            "nodata.json",
            aResponseCallback,
            NoDataObject::class.java
        )
    }
}
