package com.quarilor.umps.pspsdk.utils

import com.quarilor.umps.pspsdk.BuildConfig
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation

/** PSP host chosen by SDKImplementation.initSDK from the environment. */
fun getPspBaseUrl(): String = if (SDKImplementation.USE_PUBLIC_URL) BuildConfig.PUBLIC_URL_PSP else BuildConfig.SANDBOX_URL_PSP

fun getPspBaseUrlForBankLogo(bic: String, accessToken: String, appName: String, pspId: String): String =
    "${getPspBaseUrl()}/psp-service/bank/logo/$bic?accessToken=$accessToken&appName=$appName&custPSPId=$pspId"
