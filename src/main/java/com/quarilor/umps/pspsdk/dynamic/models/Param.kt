/*
 * Gson model of one Data.params entry, with its Desc text and input limits; the boxed nullable
 * flags and lengths stay null, not false or zero, when keys are absent.
 */
package com.quarilor.umps.pspsdk.dynamic.models

import com.google.gson.annotations.SerializedName

data class Param(
    @SerializedName("step")
    val step: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("desc")
    val desc: Desc?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("isMasked")
    val isMasked: Boolean?,

    @SerializedName("minLength")
    val minLength: Long?,

    @SerializedName("maxLength")
    val maxLength: Long?,

    @SerializedName("isMandatory")
    val isMandatory: Boolean?
)
