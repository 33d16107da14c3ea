/*
 * Writes the auth extension's setup into the shared AuthExtensionDatabank companion fields; both
 * initialize hooks are overridden to do nothing, so its effect comes only from these setters.
 */
package renvaro.sdk.lib.webview.initiator

import android.content.Context
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank

class AuthInit(override var context: Context):Init(context) {
    /**
     * Becomes true only through setOttosdkMandatoryData; nothing here resets it.
     */
    var isOttoSdkExtensioNReady = false

    override fun initialize() {
    }

    override fun InitializeForCheckOutPayment() {
    }

    fun setOttosdkMandatoryData(data1: String, data2: String) {
        AuthExtensionDatabank.cData1 = data1
        AuthExtensionDatabank.cData2 = data2
        isOttoSdkExtensioNReady = true
    }
    fun setEnvDebug() {
        AuthExtensionDatabank.env = 0
    }
    fun setEnvStaging() {
        AuthExtensionDatabank.env = 1
    }
    fun setEnvProd() {
        AuthExtensionDatabank.env = 2
    }
}
