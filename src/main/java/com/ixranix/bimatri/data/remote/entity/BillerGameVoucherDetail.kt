/*
 * Pairs a status flag, message and numeric code with a non-null BIllerGameData payload.
 */
package com.ixranix.bimatri.data.remote.entity

data class BillerGameVoucherDetail(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: BIllerGameData
)
