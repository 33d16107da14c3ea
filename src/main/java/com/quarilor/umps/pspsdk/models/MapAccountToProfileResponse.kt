/*
 * Response body that adds a nullable accountTokenId to the fields inherited from CommonResponse.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class MapAccountToProfileResponse(
    @SerializedName("accountTokenId")
    val accountTokenId: Long? = null
) : CommonResponse()
