/*
 * Issues the wallet-management network calls: reading a channel balance, setting or clearing the
 * default channel, listing tokenization channels and fetching page modules. It also loads four
 * no-data dialog models from nodata.json. Each call builds a JSON body by hand, creates a new
 * ApiService for the given context and callback, and starts it through initRequest with an
 * endpoint key and a response class. Channel ids and page names are lowercased before sending, so
 * callers may pass any case. Three of the five network calls always call disableProgress,
 * setDefaultChannel leaves that to its showProgress flag, and removeDefaultChannel never calls it.
 */
package com.selvifen.modules.tokenisation.repositories

import android.content.Context

import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PageModuleObject
import com.selvifen.datamodels.ManageDefaultPaymentNoDataObject
import com.selvifen.datamodels.TokenizationChannelDetailErrorNoDataObject
import com.selvifen.datamodels.TokenizationChannelListingAPIErrorNoDataObject
import com.selvifen.datamodels.TokenizationChannelListingNoDataObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.tokenisation.model.TokenizationChannelsObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class ManagePaymentRepository : BaseRepository() {
    /**
     * channelId is lowercased, so ABC becomes {"channelid":"abc"}; the reply is parsed as a
     * BalanceObject.
     */
    fun getBalance(aContext: Context, requestId: Int, channelId: String, aResponseCallback: IResponseHandler) {
        val params = "{" +
                "\"channelid\":\"" + channelId.lowercase() + "\"" +
                "}"

        // apply runs disableProgress on the new instance before initRequest is chained onto it, so
        // the setting is in place before the request starts.
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
        }.initRequest(
            requestId,
            "walletBalance",
            params,
            BalanceObject::class.java,
            ""
        )
    }

    /**
     * connect has a default but aResponseCallback after it does not. Callers must therefore pass
     * connect positionally or name the later arguments.
     */
    fun setDefaultChannel(
        requestId: Int,
        aContext: Context,
        channelId: String,
        connect : Boolean = false,
        aResponseCallback: IResponseHandler,
        showProgress : Boolean = false
    ) {
        // connect is written unquoted as a JSON boolean: abc with connect=true gives
        // {"channelid":"abc","connect":true}.
        val params = "{" +
                "\"channelid\":\"" + channelId.lowercase() + "\"," +
                "\"connect\":$connect" +
                "}"

        ApiService(aContext, aResponseCallback).apply {
            // Progress stays enabled only when showProgress is true. The pyr text is passed to
            // initRequest in either case.
            if (!showProgress) {
                disableProgress()
            }
        }.initRequest(
            requestId,
            "walletSetDefault",
            params,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * Sends the same lowercased channelid body as getBalance, but disableProgress is never called
     * here and the pyr text is passed.
     */
    fun removeDefaultChannel(requestId: Int, aContext: Context, aChannelId: String, aResponseCallback: IResponseHandler) {
        val params = "{" +
                "\"channelid\":\"" + aChannelId.lowercase() + "\"" +
                "}"

        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "walletRemoveDefault",
            params,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * The request needs no parameters, so the body is the empty JSON object {}. The reply is
     * parsed as TokenizationChannelsObject.
     */
    fun getTokenizationChannelList(requestId: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
        }.initRequest(
            requestId,
            "walletManageChannel",
            "{}",
            TokenizationChannelsObject::class.java,
            ""
        )
    }

    /**
     * aPageName is lowercased, so Home becomes {"name":"home"}. The reply is parsed as
     * PageModuleObject.
     */
    fun callPageModule(requestId: Int, aContext: Context, aPageName : String, aResponseCallback: IResponseHandler) {
        val params = "{" +
                "\"name\":\"" + aPageName.lowercase() + "\"" +
                "}"

        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
        }.initRequest(
            requestId,
            "walletGetPageModules",
            params,
            PageModuleObject::class.java,
            ""
        )
    }

    //No data dialogs
    fun showConnectAddPayment(requestId: Int, aResponseCallback: IResponseHandler) {
        // All four no-data methods read nodata.json and differ only by the class passed, which
        // selects the model parsed from it.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            ManageDefaultPaymentNoDataObject::class.java
        )
    }

    fun showTokenizationChannelListingAPIErrorData(requestId: Int, aResponseCallback: IResponseHandler) {
        // Loads the model for the case where the channel listing call itself failed, as opposed to
        // returning no channels.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            TokenizationChannelListingAPIErrorNoDataObject::class.java
        )
    }

    fun showTokenizationChannelListingNoData(requestId: Int, aResponseCallback: IResponseHandler) {
        // Loads the model for a channel listing that succeeded but came back empty.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            TokenizationChannelListingNoDataObject::class.java
        )
    }

    fun showTokenizationChannelDetailNoData(requestId: Int, aResponseCallback: IResponseHandler) {
        // Loads the no-data model for a single channel's detail view.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            TokenizationChannelDetailErrorNoDataObject::class.java
        )
    }

}
