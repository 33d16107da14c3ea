/*
 * Extends CommonResponse with a fee and tax reference id read from the feeTaxRefId key.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class PreTransactionResponse(
    @SerializedName("feeTaxRefId")
    val feeTaxRefId: String? = ""
) : CommonResponse()
