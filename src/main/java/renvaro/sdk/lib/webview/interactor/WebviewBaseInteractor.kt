/*
 * Holds one DatapackModel created with the interactor and fills it through setters; getDatapack
 * returns that same instance, so later setter calls show through any reference already handed out.
 */
package renvaro.sdk.lib.webview.interactor

import renvaro.sdk.lib.webview.model.statepack.DatapackModel

class WebviewBaseInteractor {

    val data : DatapackModel = DatapackModel()

    fun getDatapack():DatapackModel{
        return data
    }

    fun setToken(value:String){
        data.token = value
    }

    /**
     * The mbp value is stored in the phoneNumber field.
     */
    fun setMbp(value:String){
        data.phoneNumber = value
    }
    fun setDeviceId(value:String){
        data.deviceId = value
    }
    fun setBalance(balance:Float){
        data.balance = balance
    }
    fun setAppId(value:String){
        data.appsId = value
    }

    fun isKyc(kyc:Boolean){
        data.isKyc = kyc
    }
}
