/*
 * Wraps one config entry, mapped by Gson from the renvaro_json_dev key to a camel-case property.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class DataObject(
    @SerializedName("renvaro_json_dev")
    val renvaroJsonDev: RenvaroJsonDev
)
