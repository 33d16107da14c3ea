/*
 * Wraps the shared no-data display content read from the impoin_histroy JSON key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class IMPoinHistroyNoData(
    @SerializedName("impoin_histroy")
    val impoinHistroy: CommonNoDataDisplayObject?
)
