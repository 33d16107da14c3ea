/*
 * Holds one reward product as parcelable data so it can travel between Android components; nearly
 * every field is a nullable string, with order as an Int.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val category: String?,
    val imagepath: String?,
    val location: String?,
    val order: Int?,
    val partnername: String?,
    val productcategory: String?,
    val productdescriptionen: String?,
    val productdescriptionid: String?,
    val productid: String?,
    val productname: String?,
    val productpoints: String?,
    val producttype: String?,
    val productvalidity: String?,
    val termsandconditions: String?,
    var dialogImage: Int? = -1,
    var recipientNumber: String? = ""
): Parcelable
