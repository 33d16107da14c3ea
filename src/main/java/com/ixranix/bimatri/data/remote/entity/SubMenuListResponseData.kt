/*
 * Holds two non-null strings, paymentInfo and trxId, as a plain value holder.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubMenuListResponseData(
    val paymentInfo: String,
    val trxId: String
)
