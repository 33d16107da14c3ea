/*
 * Holds a decoded reply whose data text and status flag may both be null.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CashLoanToCResponse(
    @SerializedName("data")
    @Expose
    val data: String?,
    @SerializedName("status")
    @Expose
    val status: Boolean?
)
