/*
 * Callback contract for a splash screen. The version check, configuration, auto-login and network
 * location results each arrive separately, and the login and location results may be null.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.AppVersionResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel

interface SplashInterface {
    fun showLoading()
    fun hideLoading()
    /**
     * Every failure must carry the actionNeeded flag, which lets the implementer treat two kinds
     * of failure differently.
     */
    fun onFailure(msg: String, actionNeeded: Boolean)
    fun checkVersionResponse(responseApp: AppVersionResponse)
    fun confResponse(responseConf: ConfigurationResponse)
    fun autoLoginResponse(responseLogin: LoginEmailResponse?)
    fun networkLocationResponse(data: NetworkLocationModel?)
}
