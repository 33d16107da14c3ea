/*
 * Holds one transaction simulation as nullable text fields; Gson maps two of them from snake_case
 * JSON keys.
 */
package com.selvifen.modules.kios.model

import com.google.gson.annotations.SerializedName

data class TransactionSimulation(
    @SerializedName("production_name")
    var productionName: String?,
    var title: String?,
    var price: String?,
    var discount: String?,
    @SerializedName("paid_amount")
    var paidAmount: String?,
    var earning: String?,
    var description: String?
)
