/*
 * Two nullable strings that Gson fills from the en and id keys.
 */
package com.quarilor.umps.pspsdk.dynamic.models

import com.google.gson.annotations.SerializedName

data class Desc(
    @SerializedName("en")
    val en: String?,

    @SerializedName("id")
    val id: String?
)
