package com.ixranix.bimatri.data.remote.entity

/**
 * Every field must be passed; only buyCategoryId can be reassigned afterwards.
 */
data class BuyScreenDataResponse(
    var buyCategoryId: String,
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: List<BuySubCatagoryPackageData>
)
