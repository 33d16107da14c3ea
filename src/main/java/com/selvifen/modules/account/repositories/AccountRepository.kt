/*
 * Fetches account-screen content and hands it back through an IResponseHandler. Most methods ask
 * DynamicAssetsManager for a named asset file, either appconfig.json or popup.json, and pass a
 * model class that the content is parsed into. Transaction details are the one exception: that
 * request goes to the network through ApiService. Each method passes the caller's requestCode
 * along with its request. The class keeps no state, so calls can be made in any order.
 */
package com.selvifen.modules.account.repositories

import android.content.Context
import com.selvifen.datamodels.ProfileListObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.account.model.DeleteAccountSuccessObject
import com.selvifen.modules.account.model.TypeGoldObject
import com.selvifen.modules.account.model.TypePlatinumAObject
import com.selvifen.modules.account.model.TypePlatinumBObject
import com.selvifen.modules.account.model.TypePremium
import com.selvifen.modules.account.model.TypeSilverObject
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class AccountRepository : BaseRepository() {

    /**
     * The same appconfig.json backs several model classes, so the class passed here decides which
     * part of the file the caller receives.
     */
    fun getDeleteAccountSuccessDisplay(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json",
            aResponseCallback, DeleteAccountSuccessObject::class.java
        )
    }

    /**
     * This method reads the same appconfig.json as the delete-success display, but parses it as
     * ProfileListObject instead.
     */
    fun getProfileMenuPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json",
            aResponseCallback, ProfileListObject::class.java
        )
    }

    fun getPremiumDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, TypePremium::class.java
        )
    }

    fun getTypeplatinumB(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, TypePlatinumBObject::class.java
        )
    }

    fun getSilverDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, TypeSilverObject::class.java
        )
    }

    fun getGoldDetails(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, TypeGoldObject::class.java
        )
    }

    fun getTypePlatinumA(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, TypePlatinumAObject::class.java
        )
    }

    /**
     * A new ApiService is built for each call from the given context and callback. The
     * "getTransDetails" name and the raw aRequestBody string are passed to initRequest unchanged.
     * The last argument is read from the context's string resources.
     */
    fun getTransactionDetails(aContext: Context, requestCode: Int, aRequestBody: String, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback).initRequest(requestCode, "getTransDetails",
            aRequestBody, TransactionObject::class.java,
            aContext.getString(R.string.pyr))
    }
}
