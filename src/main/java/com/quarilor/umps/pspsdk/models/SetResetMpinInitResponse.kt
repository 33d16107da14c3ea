/*
 * Extends CommonResponse with a nullable bic whose constructor default is an empty string.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class SetResetMpinInitResponse (

        @SerializedName("bic") val bic: String? = ""

        ) : CommonResponse()
