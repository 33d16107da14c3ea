/*
 * Holds strings under the JSON keys "en" and "id", both nullable and null by default.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LangType(
    @SerializedName("en")
    var en: String? = null,
    @SerializedName("id")
    var id: String? = null
) : Serializable
