/*
 * Describes one product record that Gson maps from lowercase JSON keys, and that Parcelize turns
 * into a Parcelable so it can be passed between Android components.
 */
package com.selvifen.dataclass

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every parameter, including
 * the mutable url, is written and restored. url is the only var and the only parameter with a
 * default. productPoints is a String, so callers must parse it before doing arithmetic.
 */
@Parcelize
data class Product(val category: String,
                   @SerializedName("imagepath") val imagePath: String,
                   val location: String,
                   val order: Int,
                   @SerializedName("partnername")val partnerName: String,
                   @SerializedName("productcategory")val productCategory: String,
                   @SerializedName("productdescriptionen")val productDescriptionEn: String,
                   @SerializedName("productdescriptionid")val productDescriptionId: String,
                   @SerializedName("productid")val productId: String,
                   @SerializedName("productname")val productName: String,
                   @SerializedName("productpoints")val productPoints: String,
                   @SerializedName("producttype")val productType: String,
                   @SerializedName("productvalidity")val productValidity: String,
                   @SerializedName("termsandconditions")val termsAndConditions: String,
                   var url: String = ""): Parcelable
