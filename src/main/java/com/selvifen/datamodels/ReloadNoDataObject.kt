/*
 * Gson wrapper reading the reloadbalance key, null when the response omits it.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ReloadNoDataObject(
    @SerializedName("reloadbalance")
    val reloadBalance: CommonNoDataDisplayObject?
)
