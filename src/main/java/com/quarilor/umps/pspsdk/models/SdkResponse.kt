package com.quarilor.umps.pspsdk.models

/** Synchronous answer of SDKImplementation lookups; data carries the PayID (the mobile number). */
data class SdkResponse(
    val success: Boolean,
    val errorCode: String? = null,
    val errorReason: String? = null,
    var data: String? = null
)
