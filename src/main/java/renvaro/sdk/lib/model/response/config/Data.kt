/*
 * Top-level config reply read by Gson: a status code, a message and a DataObject holding the
 * config entry.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Data(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: DataObject
)
