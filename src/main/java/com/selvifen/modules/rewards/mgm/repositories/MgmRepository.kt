/*
 * Gathers the data requests of the rewards screens behind one stateless class, each method
 * forwarding a caller-chosen request code and an IResponseHandler. One method calls the getmgminfo
 * endpoint through ApiService with an empty JSON body. The other five read pages from
 * DynamicAssetsManager, naming an asset file and the model class for the result. Results reach the
 * handler tagged with the request code the caller passed in.
 */
package com.selvifen.modules.rewards.mgm.repositories

import android.content.Context

import com.selvifen.datamodels.InviteFriendObject
import com.selvifen.dialogs.model.GetDailyReachedPopup
import com.selvifen.dialogs.model.GetMaxBonusReachedPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.rewards.mgm.model.BimaMGMObject
import com.selvifen.modules.rewards.mgm.model.MGMBonusObject
import com.selvifen.modules.rewards.mgm.model.MgmObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class MgmRepository : BaseRepository() {

    fun getMgmInfo(requestCode: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        // A new ApiService is built on every call, and disableProgress is applied to it before
        // initRequest starts the request. MgmObject is given as the class of the expected
        // response, which goes to aResponseCallback.
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(requestCode, "getmgminfo", "{}", MgmObject::class.java, "")
        }
    }

    fun getHowToGetBonusDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        // The three appconfig.json reads differ only in their model class, so the handler has to
        // tell their results apart by requestCode rather than by source file.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "appconfig.json",
            aResponseCallback,
            MGMBonusObject::class.java
        )
    }

    fun getMGMDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "appconfig.json",
            aResponseCallback,
            BimaMGMObject::class.java
        )
    }

    fun getInviteFriendDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "appconfig.json",
            aResponseCallback,
            InviteFriendObject::class.java
        )
    }

    fun getDailyReachedPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        // Both popup readers share popup.json and likewise depend on requestCode to keep their
        // results apart.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            GetDailyReachedPopup::class.java
        )
    }

    fun getMaxBonusReached(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            GetMaxBonusReachedPopup::class.java
        )
    }
}
