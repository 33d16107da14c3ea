/*
 * Carries an optional DeeplinkObject as a CommonObject's data.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.DeeplinkObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DynamicDeeplinkResponseObject(
    @Expose @SerializedName("data") val data: DeeplinkObject? = null,
) : CommonObject()
