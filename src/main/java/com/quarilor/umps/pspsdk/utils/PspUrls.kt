package com.quarilor.umps.pspsdk.utils

import com.quarilor.umps.pspsdk.BuildConfig
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation

/** PSP host chosen by SDKImplementation.initSDK from the environment. */
fun getPspBaseUrl(): String = quarilorServer(if (SDKImplementation.USE_PUBLIC_URL) BuildConfig.PUBLIC_URL_PSP else BuildConfig.SANDBOX_URL_PSP)

fun getPspBaseUrlForBankLogo(bic: String, accessToken: String, appName: String, pspId: String): String =
    "${getPspBaseUrl()}/psp-service/bank/logo/$bic?accessToken=$accessToken&appName=$appName&custPSPId=$pspId"

/** url moved onto the host of the quarilor.server setting (the stand-in server) when it is set. */
fun quarilorServer(url: String): String =
    System.getProperty("quarilor.server")?.let { Regex("^https?://[^/]+").replace(url, it.trimEnd('/')) } ?: url
