/*
 * Request fields, all nullable; only productId can be reassigned after construction.
 */
package com.ixranix.bimatri.data.remote.entity

data class PartnerDetailRequestModel(
    val msisdn: String?,
    val language: Int?,
    val subscriberType: String?,
    var productId: String?,
    val secretKey: String?,
)
