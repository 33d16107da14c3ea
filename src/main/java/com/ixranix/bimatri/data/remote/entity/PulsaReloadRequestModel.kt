/*
 * Reload request with a voucher number and msisdnOthers, extending BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

data class PulsaReloadRequestModel(
    val voucherNumber: String,
    val msisdnOthers: String
): BaseRequest()
