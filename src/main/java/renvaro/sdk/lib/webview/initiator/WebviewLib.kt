/*
 * Fluent builder that creates an Init in start and forwards each setup call to it, returning
 * itself so the calls chain. Every setter writes into the shared Databank, so a later call
 * overwrites an earlier one. The three initialize methods then hand off to whichever Init subclass
 * start created.
 */
package renvaro.sdk.lib.webview.initiator

import android.content.Context
import android.content.Intent
import renvaro.sdk.lib.webview.interactor.CallbackListener

open class WebviewLib() {
   /**
    * Because this is lateinit, every method except start throws
    * UninitializedPropertyAccessException until start has run.
    */
   lateinit var init:Init

    open fun start(context:Context):WebviewLib{
        init = Init(context)
        return this
    }
    fun setupWebview(token:String, url:String, appid:String,did:String,mbp:String):WebviewLib{
        init.setMandatoryData(token, url, appid, did,mbp)
        return this
    }
    fun setupWebviewShortCut(token:String, url:String, appid:String,did:String,mbp:String,actid:String,addata:String):WebviewLib{
        init.setMandatoryDataShortcut(token, url, appid, did,mbp,actid,addata)
        return this
    }
    /**
     * Open so that AuthWebviewLib can also copy the keys into AuthExtensionDatabank.
     */
    open fun setupSignature(key1: String, key2: String):WebviewLib {
        init.setSignatureData(key1, key2)
        return this
    }
    fun addCivilRegistryData(civReq: List<String>):WebviewLib {
        init.setCivilRegistryData(civReq)
        return this
    }
    fun setTargetIntent(targetIntent: Intent):WebviewLib {
        init.setTargetIntent(targetIntent)
        return this
    }
    fun setListener(listener: CallbackListener):WebviewLib {
        init.setListener(listener)
        return this
    }

    fun initialize(){
        init.initialize()
    }

    fun initializeForCheckOutPayment(){
        init.InitializeForCheckOutPayment()
    }
    fun initializeOnbackstack(){
        init.InitializeOnBackstack()
    }


}
