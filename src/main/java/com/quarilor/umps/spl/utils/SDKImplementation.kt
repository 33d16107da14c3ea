/*
 * Keeps SDK configuration in mutable companion-object fields, which initSDK fills from its
 * arguments and the device build info. Until initSDK runs, the fields keep their initial strings
 * and both URL flags are false.
 */
package com.quarilor.umps.spl.utils

import android.content.Context
import android.os.Build
import androidx.annotation.Keep

@Keep
class SDKImplementation : MyLibraryInterface {

    @Keep
    companion object {
        var USE_PUBLIC_URL: Boolean = false
        var USE_SANDBOX_URL: Boolean = false
        var MERCHANT_ID: String= "MERCHANT_ID"
        var MERCHANT_KI: String = "MERCHANT_KI"
        var MERCHANT_KEY: String = "MERCHANT_KEY"
        var APP_NAME: String = "APP_NAME"
        var REFERENCE_URL : String = "REFERENCE_URL"
        var SDK_VERSION: String = "3.0.11"
        var MOBILE: String = "MOBILE"
        var apiHeader: String = ""
    }

    override fun initSDK(environment: String, merchantKi: String, merchantId: String, merchantKey: String, appId: String, refUrl : String, locale: String, context: Context){

        // Rebuilt on each call, e.g. "quarilorSDK/3.0.11 (Android; 34; Pixel 8 google)".
        apiHeader = "quarilorSDK/$SDK_VERSION (Android; ${Build.VERSION.SDK_INT}; ${Build.MODEL} ${Build.BRAND})"

        // Matching ignores case and looks for a substring. An environment containing neither
        // "prod" nor "dev" leaves both flags as they were, and one containing both takes the prod
        // branch.
        if(environment.contains("prod",true)){
            USE_PUBLIC_URL = true
            USE_SANDBOX_URL = false
        }else if(environment.contains("dev",true)){
            USE_PUBLIC_URL = false
            USE_SANDBOX_URL = true
        }
        // These are assigned whatever the environment matched.
        MERCHANT_ID = merchantId
        MERCHANT_KEY = merchantKey
        MERCHANT_KI = merchantKi
        APP_NAME = appId
        REFERENCE_URL = refUrl
    }

}
