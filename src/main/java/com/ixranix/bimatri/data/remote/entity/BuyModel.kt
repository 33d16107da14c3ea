package com.ixranix.bimatri.data.remote.entity

/**
 * All fields are nullable, and only mainCategoryId can be reassigned after construction.
 */
data class BuyModel(
    val categoryId: Int?,
    var mainCategoryId: Int?,
    val isTransferable: Int?,
    val targetMsisdn: String?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int?,
    val imei: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
    // The buy tab asks for the sub-categories of a category with these instead of the transfer fields.
    val subCategoryId: Int? = null,
    val productId: String? = null,
) {
    companion object {
        /** The buy tab's form: sub-category and product in the places of isTransferable and targetMsisdn. */
        operator fun invoke(
            categoryId: Int?, mainCategoryId: Int?, subCategoryId: Int?, productId: String?, msisdn: String?,
            secretKey: String?, subscriberType: String?, callPlan: String?, language: Int?, imei: String?,
            deviceModel: String?, deviceOs: String?, deviceManufactur: String?
        ) = BuyModel(
            categoryId, mainCategoryId, null, null, msisdn, secretKey, subscriberType, callPlan, language,
            imei, deviceModel, deviceOs, deviceManufactur, subCategoryId = subCategoryId, productId = productId
        )
    }
}
