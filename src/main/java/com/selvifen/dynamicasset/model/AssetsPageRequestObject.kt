/*
 * Mutable request for a named page, pairing query fields with a response handler and a class
 * reference.
 */
package com.selvifen.dynamicasset.model

import com.selvifen.network.callbacks.IResponseHandler
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built and filled later; Gson reads and
 * writes itemId under the JSON key itemid.
 */
data class AssetsPageRequestObject(
    var requestId: Int = -1,
    var pageName: String = "",
    var responseCallback: IResponseHandler? = null,
    var cls: Class<*>? = null,
    var requestType: Int = -1,
    @SerializedName("itemid")
    var itemId: String? = null,
    var language: String = "en",
    var ruleId: String = "",
    var isSPTravelOn: Boolean = false,
    var appVersion: String = "",
)
