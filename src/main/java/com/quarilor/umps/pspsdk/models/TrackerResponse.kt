/*
 * Reply of registration and transaction tracking: the common fields plus PSP id and mobile number.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TrackerResponse(
    @SerializedName("pspId") val pspId: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null
) : CommonResponse()
