/*
 * Describes one config entry: its default wrapped in DefaultValue, a text description, and a value
 * type kept as a plain string.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class RenvaroJsonDev(
    @SerializedName("defaultValue")
    val defaultValue: DefaultValue,
    @SerializedName("description")
    val description: String,
    @SerializedName("valueType")
    val valueType: String
)
