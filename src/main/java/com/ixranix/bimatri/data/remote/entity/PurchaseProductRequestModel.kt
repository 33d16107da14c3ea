/*
 * Holds the subscriber, device, product, payment and menu fields of a purchase request; every
 * field is nullable, so any may be omitted.
 */
package com.ixranix.bimatri.data.remote.entity

data class PurchaseProductRequestModel(
    val msisdn: String?,
    val imei: String?,
    val secretKey: String?,
    val language: Int?,
    val subscriberType: String?,
    val callPlan: String?,
    val productId: String?,
    val paymentMethod: String?,
    val menuCategoryName: String?,
    val menuSubCategoryName: String?,
    val servicePlan: String?,
    val vendorId: String?
)
