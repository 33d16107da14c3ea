/*
 * Exposes five methods to page JavaScript, each forwarding its arguments to the
 * RenvaRoSdkWebviewInterface passed in at construction. nativeDo, setAuth and requestClientToken
 * first log their arguments through RenvaroUtil.setLog.
 */
package renvaro.sdk.lib.webview.jsInterface

import android.webkit.JavascriptInterface

import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewInterface

class AuthExtensionJavascriptInterface(private val activity: RenvaRoSdkWebviewInterface) {
    /**
     * WebView calls these methods on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun nativeDo(jsonRaw: String){
        RenvaroUtil.setLog("valueJsiNativeDo", "$jsonRaw.")
        activity.handleJsRequest(jsonRaw)
    }
    @JavascriptInterface
    fun setAuth(aucd:String,traceid:String,callback:String){
        RenvaroUtil.setLog("valueJsiSetAuth", "$aucd-$traceid-$callback.")
        activity.handleAuth(aucd,traceid,callback)
    }
    @JavascriptInterface
    fun nativeDoQris(){
        activity.doQris()
    }
    @JavascriptInterface
    fun requestClientToken(callback:String){
        RenvaroUtil.setLog("valueJsiClientToken", "$callback.")
        activity.doClientTokenRefresh(callback)
    }

    @JavascriptInterface
    fun nativeDoOpenPlaystore(url:String){
        activity.openPlayStore(url)
    }
}
