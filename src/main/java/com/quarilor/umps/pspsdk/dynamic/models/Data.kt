/*
 * Gson-mapped payload; every field is nullable, so any key missing from the JSON leaves that field
 * null.
 */
package com.quarilor.umps.pspsdk.dynamic.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("infoCapture")
    val infoCapture: String?,

    @SerializedName("format")
    val format: String?,

    @SerializedName("steps")
    val steps: List<String>?,

    @SerializedName("termURL")
    val termURL: String?,

    @SerializedName("params")
    val params: List<Param>?
)
