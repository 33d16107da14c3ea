/*
 * Extends the fluent builder so that start installs an AuthInit, which the auth-only steps reach
 * by casting init. Those steps return AuthWebviewLib, but inherited steps such as setupWebview
 * return WebviewLib, so auth calls must come before them in a chain.
 */
package renvaro.sdk.lib.webview.initiator

import android.content.Context
import renvaro.sdk.lib.webview.interactor.WebviewAuthSessionManager

open class AuthWebviewLib:WebviewLib() {
    /**
     * Must run first, because the casts below fail unless init holds an AuthInit.
     */
    override fun start(context: Context): AuthWebviewLib {
        init = AuthInit(context)
        return this
    }
    /**
     * Stores the keys twice: once in Databank through the base class, and once as cData1 and
     * cData2.
     */
    override fun setupSignature(key1: String, key2: String):AuthWebviewLib {
        super.setupSignature(key1, key2)
        (init as AuthInit).setOttosdkMandatoryData(key1, key2)
        return this
    }
    fun onDebug():AuthWebviewLib {
        (init as AuthInit).setEnvDebug()
        return this
    }
    fun onStaging():AuthWebviewLib {
        (init as AuthInit).setEnvStaging()
        return this
    }
    fun onProduction():AuthWebviewLib {
        (init as AuthInit).setEnvProd()
        return this
    }
    /**
     * Builds a new session manager on each call.
     */
    fun getUserToken(ctx :Context): String{
        val session =  WebviewAuthSessionManager(ctx)
        return session.getAccessToken()
    }
}
