/*
 * Promo reply holder: message is non-null, while code, status and data may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PromoForYouResponseData (
    val code: Int?,
    var status: Boolean?,
    var message: String,
    var data: BuyProductListResponse?
)
