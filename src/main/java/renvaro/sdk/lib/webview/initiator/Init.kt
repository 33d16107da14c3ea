/*
 * Base setup object that copies caller data into the process-wide Databank companion fields and
 * raises flags recording which groups were supplied. WebviewLib forwards each builder step here.
 * Subclasses override the initialize hooks, which do nothing in this base class.
 */
package renvaro.sdk.lib.webview.initiator

import android.content.Context
import android.content.Intent
import renvaro.sdk.lib.webview.interactor.CallbackListener
import renvaro.sdk.lib.webview.interactor.Databank

open class Init(
    open var context: Context
){
    /**
     * Set by either mandatory-data setter and never cleared here.
     */
    var isReady = false
    var ishasSig = false
    var isHasCivReg = false

    open fun initialize() {
    }

    open fun InitializeForCheckOutPayment() {
    }
    open fun InitializeOnBackstack() {
    }
    /**
     * Leaves actId and addData untouched, so values from an earlier shortcut call stay in Databank.
     */
    open fun setMandatoryData(token:String, url:String, appid:String,did:String,mbp:String){
        Databank.token = token
        Databank.url = url
        Databank.appId = appid
        Databank.deviceId = did
        Databank.mbp = mbp
        isReady = true
    }
    /**
     * Same five fields as setMandatoryData, plus actId and addData.
     */
    open fun setMandatoryDataShortcut(token:String, url:String, appid:String,did:String,mbp:String,actid:String,addata:String){
        Databank.token = token
        Databank.url = url
        Databank.appId = appid
        Databank.deviceId = did
        Databank.mbp = mbp
        Databank.actId = actid
        Databank.addData = addata
        isReady = true
    }
    /**
     * Databank is shared, so the last call from any Init instance wins.
     */
    fun setSignatureData(k1:String,k2:String){
        Databank.k1 = k1
        Databank.k2 = k2
        ishasSig = true
    }
    fun setCivilRegistryData(civReq :List<String>){
        // Keeps the caller's list reference rather than a copy.
        Databank.civilRegistry = civReq
        isHasCivReg = true
    }
    fun setTargetIntent(targetIntent : Intent){
        Databank.targetIntent = targetIntent
    }
    fun setListener(listener : CallbackListener){
        Databank.listener = listener
    }
}
