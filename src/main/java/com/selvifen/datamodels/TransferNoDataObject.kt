/*
 * Wraps one nullable CommonNoDataDisplayObject that Gson reads from the "transferbalance" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class TransferNoDataObject(
    @SerializedName("transferbalance")
    val transferBalance: CommonNoDataDisplayObject?
)
