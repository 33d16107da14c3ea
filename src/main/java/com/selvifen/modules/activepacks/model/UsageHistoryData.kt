/*
 * Usage history payload; only last_update is renamed for JSON, other keys match property names,
 * and every field defaults to null.
 */
package com.selvifen.modules.activepacks.model

import com.google.gson.annotations.SerializedName

data class UsageHistoryData(
    @SerializedName("last_update")
    val lastUpdate: String? = null,
    val data: ArrayList<Summary>? = null,
    val voice: ArrayList<Summary>? = null,
    val sms: ArrayList<Summary>? = null,
    val summary: MutableMap<String, Summary>? = null,
    val transactions: HistoryTransaction? = null
)
