/*
 * Holds a product's image, video and banner references as nullable strings that default to empty
 * strings.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Elements of more are RawValue, so parcelling fails unless each is a type a Parcel can write.
 */
@Parcelize
data class MetaDataProduct(
    val IMG_SPECIAL : String?="",
    val IMG_POPUP : String?="",
    val IMG_PRODUCT_SQUARE : String?="",
    val IMG_NOTIFICATION : String?="",
    val IMG_RFU : String?="",
    val IMG_BANNER : String?="",
    val IMG_PRODUCT_SQUARE_SMALL : String?="",
    val VID_BANNER : String?="",
    var more : List<@RawValue Any?>?= emptyList(),
    val TOP_BANNER : String?="",
    val SQUARE_BANNER : String?="",
    val GROUP_BANNER : String?="",
    val IMG_WELCOME_OFFER_BANNER : String?="",


):Parcelable
