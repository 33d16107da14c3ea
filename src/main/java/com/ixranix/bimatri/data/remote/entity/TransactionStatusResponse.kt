/*
 * Transaction status reply with gateway status, payment method and product details, each possibly
 * null.
 */
package com.ixranix.bimatri.data.remote.entity

data class TransactionStatusResponse(
    val paymentGatewayStatus:String?,
    val paymentMethodName: String?,
    val products: ProductEntertainmentResponse?
)
