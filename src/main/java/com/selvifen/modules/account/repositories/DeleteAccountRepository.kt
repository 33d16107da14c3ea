/*
 * Loads the content used in the account-deletion flow: a web view link, a confirmation popup and a
 * details display. Each method asks DynamicAssetsManager for an asset file and names the model
 * class to parse it into, and the result is delivered through the caller's IResponseHandler. The
 * class holds no state.
 */
package com.selvifen.modules.account.repositories

import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.GetDeleteAccount
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.account.model.DeleteAccountObject
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class DeleteAccountRepository : BaseRepository() {

    /**
     * The web view link and the deletion details both come from appconfig.json. Only the target
     * class differs, so it selects which fields are read.
     */
    fun getWebViewLink(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json",
            aResponseCallback, WebViewObject::class.java
        )
    }

    /**
     * The popup content is read from popup.json and parsed into GetDeleteAccount.
     */
    fun getDeleteAccountPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, GetDeleteAccount::class.java
        )
    }

    fun getDeleteAccountDetailsDisplay(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json",
            aResponseCallback, DeleteAccountObject::class.java
        )
    }
}
