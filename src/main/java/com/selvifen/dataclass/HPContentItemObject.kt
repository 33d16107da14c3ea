/*
 * Gson content item with every field nullable and null by default; SerializedName maps keys such
 * as commercial_package, bannerimage and description onto commercialPackages, bannerImage and
 * desc.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

class HPContentItemObject (
    val items:List<NCItem>? = null,
    @SerializedName("commercial_package") val commercialPackages:List<CommercialPackage>? = null,
    val campaigns:List<Campaign>? = null,
    @SerializedName("bannerimage") val bannerImage:String? = null,
    @SerializedName("categoryid") val categoryId:String? = null,
    @SerializedName("description") val desc:String? = null,
    @SerializedName("previewimage") val previewImage:String? = null,
    val title:String? = null,
    val partnerIcon:String? = null)
