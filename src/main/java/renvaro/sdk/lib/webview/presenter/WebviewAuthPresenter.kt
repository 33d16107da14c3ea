/*
 * Connects a web view to authentication calls. JSON from the page goes to ExpansionAuthProcessor,
 * which calls back into this presenter. The presenter's request methods hand the work to
 * WebviewAuthInteractor together with the stored context. Results come back through the success
 * and failed methods and are passed on to the view, either as native callbacks or as JavaScript
 * built by callJsMethod.
 */
package renvaro.sdk.lib.webview.presenter

import android.content.Context

import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.webview.interactor.WebviewAuthInteractor
import renvaro.sdk.lib.webview.interactor.WebviewAuthSessionManager
import renvaro.sdk.lib.webview.processor.ExpansionAuthProcessor
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewInterface

import retrofit2.Response

class WebviewAuthPresenter(val mContext: Context, val view: RenvaRoSdkWebviewInterface) :
    WebviewAuthPresenterInteractor {
    val interactor = WebviewAuthInteractor(this)
    var processor = ExpansionAuthProcessor()

    /**
     * The processor receives this presenter here, before onJsRequest can hand it any JSON.
     */
    init {
        processor.setPresenter(this)
    }

    override fun startup() {

    }

    override fun onJsRequest(jsonRaw: String) {
        processor.readRaw(jsonRaw)
    }

    /**
     * Builds a call expression for the view. With quoted true the value is escaped and wrapped in
     * single quotes, so method cb with value it's becomes cb('it\'s'). With quoted false the value
     * is pasted in raw, so {a:1} gives cb({a:1}). A null value gives cb() either way.
     */
    override fun callJsMethod(method: String, value: String?, quoted: Boolean) {
        if (quoted){
            if (value != null) {
                view.callJsHook(String.format("%s('%s')", method, escapeJsString(value)))
            } else {
                view.callJsHook("${method}()")
            }
        }else{
            if (value != null) {
                view.callJsHook("$method(${value})")
            } else {
                view.callJsHook("${method}()")
            }
        }
    }

    override fun onAccountFailed(msg: String) {
        view.onAccountFailedCallback(mContext, msg)
    }

    override fun onAccountRequest(clientToken: String, phoneNumber: String, callback: String) {
        interactor.getAccount(mContext, clientToken, phoneNumber, callback)
    }

    override fun onAccountSuccess(context: Context, item: String) {
        view.onAccountSuccessCallback(context, item)
    }

    override fun onKeyFailed(item: String) {
        view.onValidateFailedCallback(mContext, item)
    }

    override fun onKeyRequest(callback: String) {
        interactor.getKey(mContext, callback)
    }

    /**
     * The data string is run as script just as it arrives, without being wrapped by callJsMethod.
     */
    override fun onKeySuccess(data: String) {
        view.callJsHook(data)
    }

    override fun onRefreshFailed(msg: String) {
        view.onRefreshFaileCallback(msg)
    }

    override fun onRefreshSuccess(res: String) {
        view.onRefreshSuccessallback(mContext, res)
    }

    override fun onValidateFailed(msg: String) {
        view.onValidateFailedCallback(mContext, msg)
    }

    /**
     * An empty string fills the interactor's last validate argument.
     */
    override fun onValidateRequest(code: String, traceid: String, callback: String) {
        interactor.validate(mContext, code, traceid, callback, "")
    }

    override fun onValidateSuccess(context: Context, item: String) {
        view.onValidateSuccessCallback(context, item)
    }

    override fun onBalanceSuccess(response: Response<BalanceResponse>) {
        view.onBalanceSuccess(response)
    }

    override fun onBalanceFailed(value: String?, code: Int?) {
        view.onBalanceFailed(value, code)
    }

    override fun onRefresh(callback: String) {
        interactor.getClientToken(mContext, callback)
    }

    override fun getBalanceRefresh(context: Context, userToken: String, phoneNumber: String) {
        interactor.getBalance(context, userToken, phoneNumber)
    }

    override fun getLoanAuth(
        context: Context,
        token: String,
        phoneNumber: String,
        productId: String
    ) {
        interactor.getLoan(context, token, phoneNumber, productId)
    }

    override fun loanSuccess(context: Context, response: Response<Loan>) {
        view.loanSuccess(context, response)
    }

    /**
     * Loan failures reach the view through the balance failure callback.
     */
    override fun loanFailed(value: String?, code: Int?) {
        view.onBalanceFailed(value, code)
    }

    /**
     * A new session manager is built from the stored context on each call.
     */
    override fun getAccessToken(): String {
        return WebviewAuthSessionManager(mContext).getAccessToken()
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '<' -> sb.append("\\u003C")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }


}
