/*
 * Hosts the SDK web view and passes requests from page script to WebviewAuthPresenter, then hands
 * the presenter's results back to the page. prepareView does the setup: it creates the session
 * manager, turns off web content debugging, calls initView, registers the JavaScript bridge,
 * checks the last user and calls commitFunction. On success, validation and refresh callbacks run
 * the returned command in the page through callJsMethod. On failure, they reload the DataSession
 * URL and show the command text in a snackbar.
 */
package renvaro.sdk.lib.webview.view

import android.content.Context
import android.webkit.WebView
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.util.DataSession
import renvaro.sdk.lib.webview.interactor.Databank
import renvaro.sdk.lib.webview.interactor.WebviewAuthSessionManager
import renvaro.sdk.lib.webview.jsInterface.AuthExtensionJavascriptInterface
import renvaro.sdk.lib.webview.presenter.WebviewAuthPresenter
import renvaro.sdk.lib.webview.util.RenvaroUtil
import retrofit2.Response

class RenvaRoSdkWebviewActivity: WebviewBaseActivity(), RenvaRoSdkWebviewInterface {
    /**
     * Assigned only in prepareView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPref: WebviewAuthSessionManager
    var presenter: WebviewAuthPresenter
    init {
        // Built during construction, with this activity passed as both constructor arguments.
        presenter = WebviewAuthPresenter(this, this)
    }

    override fun handleJsRequest(raw:String){
        presenter.onJsRequest(raw)
    }

    override fun handleAuth(authCode:String, traceid:String, callback:String) {
        presenter.onValidateRequest(authCode, traceid, callback)
    }

    override fun doClientTokenRefresh(callback: String) {
        // Logs the callback through RenvaroUtil before asking the presenter to refresh.
        RenvaroUtil.setLog("callBack", "$callback..")
        presenter.onRefresh(callback)
    }

    override fun callJsHook(js: String) {
        callJsMethod(js)
    }

    override fun onValidateSuccessCallback(context: Context, command: String) {
        callJsMethod(command)
    }

    override fun onRefreshFaileCallback(command: String) {
        getWebViewObject().loadUrl(DataSession(this).url)
        showSnackbar(command)
    }

    override fun onStartupSuccess() {

    }

    override fun prepareView() {
        mPref = WebviewAuthSessionManager(this)
        WebView.setWebContentsDebuggingEnabled(false)
        initView()
        val webAppInterface = AuthExtensionJavascriptInterface(this)
        // Page script reaches the bridge under the global name OttoSdkObj, and it is exposed to
        // pages loaded after this call.
        getWebViewObject().addJavascriptInterface(webAppInterface, "OttoSdkObj")
        // The last-user check is skipped when mbp is null or empty.
        if (!Databank.mbp.isNullOrEmpty()){
            // The non-null assertion is backed by the isNullOrEmpty check just above.
            mPref.checkLastUser(Databank.mbp!!)
        }
        commitFunction()
    }

    override fun onStartupFailed() {

    }

    override fun onAccountSuccessCallback(context: Context, command: String) {

    }

    override fun onAccountFailedCallback(context: Context, command: String) {

    }

    override fun openSdkHome(context: Context) {

    }

    override fun onValidateFailedCallback(context: Context, command: String) {
        // Reloads the start URL using the context that was passed in rather than this activity,
        // then shows the command text as the error.
        getWebViewObject().loadUrl(DataSession(context).url)
        showSnackbar(command)
    }

    override fun onRefreshSuccessallback(context: Context, command: String) {
        // The refreshed result is run as JavaScript, just as validation success is handled.
        callJsMethod(command)
    }

    override fun onBalanceFailed(message: String?, response: Int?) {

    }

    override fun loanSuccess(context: Context, response: Response<Loan>) {

    }

    override fun loanFailed(message: String?, response: Int?) {

    }

    override fun onBalanceSuccess(response: Response<BalanceResponse>) {

    }
}
