/*
 * Holds one package category parsed from JSON by Gson, including its commercial attribute and
 * package list, and can travel between Android components as a Parcelable.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so nested
 * CommercialAttribute and CommercialPackage must be types it can write; timer is the only var, so
 * only it can change after parsing.
 */
@Parcelize
data class PackageData(
    var timer:String? = null,
    val url:String? = null,
    @SerializedName("servicedesc")
    val serviceDesc: String?,
    val category: String,
    @SerializedName("category_banner_image")
    val categoryBannerImage: String?,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("category_main")
    val categoryMain: String,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_ribbon")
    val categoryRibbon: String,
    @SerializedName("category_subtitle")
    val categorySubtitle: String,
    @SerializedName("commercial_attribute")
    val commercialAttribute: CommercialAttribute?,
    @SerializedName("commercial_package")
    val commercialPackage: List<CommercialPackage>?,
) : Parcelable
