package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** status "C" ends the binding; listOfMappedAccount then holds the account just linked. */
data class TrackAccountDetailsResponse(
    @SerializedName("listOfMappedAccount") val listOfMappedAccount: ArrayList<MappedAccount>? = null
) : CommonResponse()
