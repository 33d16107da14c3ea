/*
 * Holds a config entry's default as text, read from key value.
 */
package renvaro.sdk.lib.model.response.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DefaultValue(
    @SerializedName("value")
    val value: String
)
