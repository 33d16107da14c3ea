/*
 * Builds requests for authorising, connecting and disconnecting a channel, and loads three popup
 * dialog models from the popup.json asset page. Each network method builds a small JSON body by
 * hand and creates a new ApiService bound to the given context and callback. It then calls
 * initRequest with an endpoint key, the body and the class the reply is parsed into. The popup
 * methods pass the same file name and differ only in the target class, which selects the model
 * read from it. Results go to the caller's IResponseHandler rather than being returned.
 */
package com.selvifen.modules.tokenisation.repositories

import android.content.Context

import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.ChannelAccountNotFound
import com.selvifen.dialogs.model.ChannelConnectErrorObject
import com.selvifen.dialogs.model.ChannelDisconnectObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.tokenisation.model.ChannelAuthObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class ConnectChannelRepository : BaseRepository() {
    fun connectChannelAuth(
        requestId: Int,
        aContext: Context,
        msisdn: String,
        channelID: String,
        channelName: String,
        aResponseCallback: IResponseHandler
    ) {
        // Body example: msisdn 0812 and channelID abc give {"msisdn":"0812","channelid":"abc"};
        // the values are inserted as given, with no case change.
        val params = "{" +
                "\"msisdn\":\"" + msisdn + "\"," +
                "\"channelid\":\"" + channelID + "\"" +
                "}"

        // Two strings follow the response class: the please_wait text and the cywa text, formatted
        // with channelName as its argument.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "walletsAuthurl",
            params,
            ChannelAuthObject::class.java,
            aContext.getString(R.string.please_wait),
            aContext.getString(R.string.cywa, channelName)
        )
    }

    /**
     * Same popup.json page as the other two dialog methods; ChannelConnectErrorObject decides
     * which model is parsed from it.
     */
    fun getChannelConnectErrorDialogObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            ChannelConnectErrorObject::class.java
        )
    }

    fun getConnectChannelFailureDialogObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            ChannelAccountNotFound::class.java
        )
    }

    fun getDisconnectConfirmationDialogObject(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            ChannelDisconnectObject::class.java
        )
    }

    /**
     * Only the channel id is sent, e.g. {"channelid":"abc"}, and the reply is read as a
     * CommonObject. An empty string goes in the position where connectChannelAuth passes its wait
     * text.
     */
    fun disconnectChannel(requestId: Int, aContext: Context, channelID: String, aResponseCallback: IResponseHandler) {
        val params = "{" +
                "\"channelid\":\"" + channelID + "\"" +
                "}"

        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "walletsDisconnect",
            params,
            CommonObject::class.java,
            ""
        )
    }

    /**
     * transId is nullable, and string concatenation writes a null as the text null, giving
     * {"transid":"null"}. aMsg is passed straight through to initRequest.
     */
    fun connectChannel(requestId: Int, aContext: Context, transId: String?, aResponseCallback: IResponseHandler, aMsg: String) {
        val params = "{" +
                "\"transid\":\"" + transId + "\"" +
                "}"

        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "walletsConnect",
            params,
            CommonObject::class.java,
            aMsg
        )
    }

}
