/*
 * Collect-approve reply: the common reply fields plus a bic, null when absent.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CollectApproveResponse(
    @SerializedName("bic") val bic: String? = null
) : CommonResponse()
