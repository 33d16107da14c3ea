/*
 * Starts the auth web view library against the production address from BuildConfig and reads back
 * its access token. The lib field is created with the object, and runOttosdk's checkout setup acts
 * on that same instance that initiateSdk configured.
 */
package renvaro.sdk.lib.presenter.dibs

import android.content.Context
import renvaro.sdk.lib.BuildConfig
import renvaro.sdk.lib.webview.initiator.AuthWebviewLib
import renvaro.sdk.lib.webview.interactor.WebviewAuthSessionManager

/**
 * Same as ldiDev, with the production web view target.
 */
open class ldiProd : ldiZInterface {
    var url = BuildConfig.URL_WEB_PROD
    var lib: AuthWebviewLib = AuthWebviewLib()
    override  fun initiateSdk(mContext: Context, authCode: String, traceId: String, appid: String, deviceId: String, mbp: String, actId: String, addData: String, clientId: String, clientKey: String, clientToken:String) {
        // clientId and clientKey go only to setupSignature; the shortcut step gets the URL, app,
        // device and account values.
        lib.start(mContext).onDebug().setupWebviewShortCut("",url,appid,deviceId,mbp,actId,addData).setupSignature(clientId,clientKey)
    }

    override fun initiateSdkGetToken(ctx: Context):String{
        return WebviewAuthSessionManager(ctx).getAccessToken()
    }

    override fun runOttosdk() {
        lib.initializeForCheckOutPayment()
    }
}
