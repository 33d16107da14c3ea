/*
 * Sits between a general web view and native actions. Page JSON enters through handleRawJson and
 * goes to Processor, which calls the overrides here, and most of those pass straight through to
 * the view. Setters fill the DatapackModel obtained from WebviewBaseInteractor, and getData hands
 * that model back. Results go to the page through callJsMethod, or through callBack, which aims at
 * the name held in callBackMethod.
 */
package renvaro.sdk.lib.webview.presenter

import android.content.Context

import renvaro.sdk.lib.webview.interactor.CallbackListener
import renvaro.sdk.lib.webview.interactor.Databank
import renvaro.sdk.lib.webview.interactor.WebviewBaseInteractor
import renvaro.sdk.lib.webview.model.statepack.DatapackModel
import renvaro.sdk.lib.webview.processor.Processor
import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.view.WebviewBaseInterface

class WebviewBasePresenter(val view: WebviewBaseInterface) : WebviewBasePresenterInterface {
    /**
     * Name of the JavaScript function that callBack targets; it must be assigned before callBack
     * is used.
     */
    var callBackMethod: String = ""
    val processor = Processor()
    val interactor = WebviewBaseInteractor()

    init {
        processor.setPresenter(this)
    }

    /**
     * Quoted calls escape the value, wrap it in single quotes and go to view.loadJsMethod.
     * Unquoted calls paste the value in raw and go to view.callJsMethod. With method f and value x
     * this gives f('x') or f(x), and a null value gives f().
     */
    override fun callJsMethod(method: String, value: String?, quoted: Boolean) {
        RenvaroUtil.setLog("jsiItem", value + "jsiM " + method)
        if (quoted) {
            if (value != null) {
                view.loadJsMethod(String.format("%s('%s')", method, escapeJsString(value)))
            } else {
                view.loadJsMethod("${method}()")
            }
        } else {
            if (value != null) {
                view.callJsMethod("$method(${value})")
            } else {
                view.callJsMethod("${method}()")
            }
        }
    }

    /**
     * For example, callBackMethod cb with value ok and quoted true gives cb('ok').
     */
    fun callBack(value: String, quoted: Boolean) {
        callJsMethod(callBackMethod, value, quoted)
    }

    /**
     * Same escaping as in WebviewAuthPresenter: backslash, both quote marks, CR, LF, U+2028,
     * U+2029 and < become escapes.
     */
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

    fun handleRawJson(raw: String) {
        RenvaroUtil.setLog("jsiHandle", raw)
        processor.readRaw(raw)
    }

    override fun sendEmail(emailAddress: String) {
        view.sendMail(emailAddress)
    }

    override fun dialNumber(phoneNumber: String) {
        view.dialNumber(phoneNumber)
    }

    override fun showSnackbar(item: String) {
        view.showSnackbar(item)
    }

    override fun browseContact(callbackMethod: String) {
        view.browseContact(callbackMethod)
    }

    override fun browseGallery(callbackMethod: String) {
        view.browseGallery(callbackMethod)
    }

    override fun openCamera(callbackMethod: String) {
        view.openCamera(callbackMethod)
    }

    override fun openNativeBrowser(url: String) {
        view.gotoBrowser(url)
    }

    /**
     * When a listener is set, it sees the raw payment data first; the view opens payment whether
     * or not a listener exists.
     */
    override fun doPayment(raw: String) {
        if (Databank.listener != null) {
            Databank.listener!!.onPaymentRequested(raw)
        }

        view.gotoPayment(raw)
    }

    /**
     * A null or empty additional reaches the listener as an empty string. openTargetActivity runs
     * even when no listener is set.
     */
    override fun doAdditionals(key: String, additional: String?) {
        if (Databank.listener != null) {
            var additionalData: String = ""
            if (additional != null) {
                if (additional!!.length > 0) {
                    additionalData = additional
                }
            }

            Databank.listener!!.onAdditionRequest(key, additionalData)
        }

        view.openTargetActivity()
    }

    override fun doQris() {
        view.doQris()
    }

    override fun openPlayStore(url: String) {
        view.openPlayStore(url)
    }

    override fun getData(): DatapackModel {
        return interactor.getDatapack()
    }

    fun setAppId(value: String) {
        interactor.getDatapack().appsId = value
    }

    fun setDeviceId(value: String) {
        interactor.getDatapack().deviceId = value
    }

    fun setUrl(value: String) {
        interactor.getDatapack().URL = value
    }

    fun setAdditionalData(value: String) {
        interactor.getDatapack().additionalData = value
    }

    override fun getContext(): Context {
        return view.getContext()
    }

    fun setActionId(value: String) {
        interactor.getDatapack().actionId = value
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killActivity() {
        view.killActivity()
    }

    fun setToken(value: String) {
        interactor.getDatapack().token = value
    }

    /**
     * Writes phoneNumber, the same field setCivilRegistryData sets from index 5, so whichever runs
     * last wins.
     */
    fun setMbp(value: String) {
        interactor.getDatapack().phoneNumber = value
    }

    fun setKycStatus(status: Boolean) {
        interactor.getDatapack().isKyc = status
    }

    fun setBalance(value: Float) {
        interactor.getDatapack().balance = value
    }

    fun setExpiresIn(value: Long) {
        interactor.getDatapack().expiredIn = value
    }

    /**
     * Needs at least seven entries in this order: KTP number, full name, gender, date of birth,
     * email, phone number, address. A shorter list throws IndexOutOfBoundsException partway
     * through, after the earlier fields are already written. Extra entries are ignored.
     */
    fun setCivilRegistryData(values: List<String>) {
        interactor.getDatapack().ktpNum = values[0]
        interactor.getDatapack().fullName = values[1]
        interactor.getDatapack().gender = values[2]
        interactor.getDatapack().dob = values[3]
        interactor.getDatapack().email = values[4]
        interactor.getDatapack().phoneNumber = values[5]
        interactor.getDatapack().address = values[6]
    }

    fun setUserToken(value: String) {
        interactor.getDatapack().userToken = value
    }

    fun setRefreshToken(value: String) {
        interactor.getDatapack().refreshToken = value
    }

    fun setKey1(value: String) {
        interactor.getDatapack().key1 = value
    }

    fun setKey2(value: String) {
        interactor.getDatapack().key2 = value
    }
}
