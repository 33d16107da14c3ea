/*
 * Bridges page JavaScript to a WebviewBaseInterface by implementing JavascriptInterfaceContract.
 * Each of the fifteen methods forwards its arguments unchanged to one activity method, with no
 * checks or logging. Some names differ across the bridge: nativeDo goes to handleJson,
 * nativeDoGadget to doMyGadget, token to userToken and showHeaderWebView to showHeader.
 */
package renvaro.sdk.lib.webview.jsInterface

import android.webkit.JavascriptInterface

import renvaro.sdk.lib.webview.view.WebviewBaseInterface

class JavascriptInterfaceBaseClass(private val activity: WebviewBaseInterface):
    JavascriptInterfaceContract {
    /**
     * Each override carries its own annotation, because WebView exposes only annotated methods to
     * scripts. Calls arrive on a WebView background thread.
     */
    @JavascriptInterface
    override fun nativeDo(jsonRaw: String){
        activity.handleJson(jsonRaw)
    }

    @JavascriptInterface
    override fun getSignature(jsonRaw: String){
        activity.getSignature(jsonRaw)
    }

    @JavascriptInterface
    override fun getSignatureInbox(jsonRaw: String){
        activity.getSignatureInbox(jsonRaw)
    }
    @JavascriptInterface
    override fun nativeDoOpenPlaystore(url:String){
        activity.openPlayStore(url)
    }
    @JavascriptInterface
    override fun nativeDoQris(){
        activity.doQris()
    }

    @JavascriptInterface
    override fun nativeDoGadget(){
        activity.doMyGadget()
    }
    /**
     * Both token strings go through exactly as the page sends them.
     */
    @JavascriptInterface
    override fun token(userToken:String,refreshToken:String){
        activity.userToken(userToken,refreshToken)
    }
    /**
     * A JavaScript boolean arrives here as a Kotlin Boolean.
     */
    @JavascriptInterface
    override fun showHeaderWebView(isDisplay:Boolean){
        activity.showHeader(isDisplay)
    }

    @JavascriptInterface
    override fun openWhatsapp(number:String){
        activity.openWhatsapp(number)
    }
    @JavascriptInterface
    override fun openEmail(email:String){
        activity.openEmail(email)

    }
    /**
     * The callback string is handed on as is, so the activity can report the result back to the
     * page.
     */
    @JavascriptInterface
    override fun openContact(callback :String){
        activity.openContact(callback)

    }

    @JavascriptInterface
    override fun paste(callback :String){
        activity.paste(callback)
    }
    @JavascriptInterface
    override fun copyToken(token :String){
        activity.copyToken(token)
    }

    @JavascriptInterface
    override fun phoneCall(number :String){
        activity.phoneCall(number)
    }
    /**
     * The raw JSON is passed on unparsed, together with the event name.
     */
    @JavascriptInterface
    override fun track(eventName :String,JsonRaw :String){
        activity.track(eventName,JsonRaw)
    }
}
