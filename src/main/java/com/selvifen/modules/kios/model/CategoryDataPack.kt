/*
 * Holds one category record parsed from JSON by Gson. Each @SerializedName maps a snake_case key
 * to a property, and lang, channel and category use their own names as keys. Only lang and channel
 * have defaults.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommercialPackage
import com.google.gson.annotations.SerializedName

/**
 * The key category_footer_desc fills serviceFooterDesc, so the annotation, not the property name,
 * binds it. Start price and sequence stay strings, so numeric sorting must parse them first.
 */
data class CategoryDataPack(
    @SerializedName("category_id")
    val categoryId: String,
    val lang: String? = null,
    val channel: String? = null,
    @SerializedName("category_main")
    val categoryMain: String,
    @SerializedName("category_subtitle")
    val categorySubtitle: String,
    @SerializedName("category_start_price")
    val categoryStartPrice: String,
    @SerializedName("category_seq")
    val categorySeq: String,
    @SerializedName("category_footer_desc")
    val serviceFooterDesc: String?,
    val category: String,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("category_banner_image")
    val categoryBannerImage: String?,
    @SerializedName("category_ribbon")
    val categoryRibbon: String,
    @SerializedName("commercial_attribute")
    val commercialAttribute: CommercialAttribute?,
    @SerializedName("commercial_package")
    val commercialPackage: MutableList<CommercialPackage>?,
    @SerializedName("category_feature_images")
    val categoryFeatureImages: String,
)
