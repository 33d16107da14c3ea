/*
 * Implements ldiZInterface on top of one shared AuthWebviewLib. It starts the library in debug
 * mode with the lonk value, reads the stored access token, and launches checkout payment.
 */
package renvaro.sdk.lib.presenter.dibs

import android.content.Context
import renvaro.sdk.lib.webview.initiator.AuthWebviewLib
import renvaro.sdk.lib.webview.interactor.WebviewAuthSessionManager

/**
 * Configures the web view library with the fixed lonk value. ldiProd does the same with the
 * production value.
 */
open class ldiDev : ldiZInterface {
    var lonk = "U2FsdGVkX1/VEbLEcVtN6930NHzZMAA5Rn7t6Xi8RESmwfxHqoovPMq+O9Hox7XJLLqr/SH6C4Ou/MDlhNW1RyBrB3ob0Elgg37EhyvqkEU="
    /**
     * runOttosdk acts on this same instance, so it sees whatever initiateSdk configured.
     */
    var lib: AuthWebviewLib = AuthWebviewLib()
    override  fun initiateSdk(mContext: Context, authCode: String, traceId: String, appid: String, deviceId: String, mbp: String, actId: String, addData: String, clientId: String, clientKey: String, clientToken:String) {
        // The builder chain takes the context, switches on debug mode, and passes lonk with the
        // app, device, mbp, actId and extra data. It then sets the signature from clientId and
        // clientKey.
        lib.start(mContext).onDebug().setupWebviewShortCut("",lonk,appid,deviceId,mbp,actId,addData).setupSignature(clientId,clientKey)
    }

    override fun initiateSdkGetToken(ctx: Context):String{
        // Builds a new session manager on the given context at every call instead of keeping one.
        return WebviewAuthSessionManager(ctx).getAccessToken()
    }

    override fun runOttosdk() {
        lib.initializeForCheckOutPayment()
    }
}
