/*
 * Same three fields as Payment, declared as a separate type.
 */
package com.ixranix.bimatri.data.remote.entity

data class PaymentCatalog(
    val methodCode: String,
    val methodName: String,
    val rest:Boolean
)
