/*
 * Describes a product form: its type, id and price, its terms, GL code, and the payment methods
 * and fields it offers.
 */
package com.ixranix.bimatri.data.remote.entity

data class FormDetail(val productType: String?, val productId: Int?, val productPrice: String?,
                      val generalTnc: String?, val tnc: String?, val glCode: String?,
                      val paymentMethods: MutableList<PaymentMethodInfo>?,
                      val fields: MutableList<DataFieldInfo>?)
