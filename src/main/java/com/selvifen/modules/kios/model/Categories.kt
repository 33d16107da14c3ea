/*
 * Models one catalogue category record read from JSON, with each property mapped by
 * @SerializedName to its JSON key. Prices, sequence numbers and image references stay raw strings,
 * so any parsing or ordering by category_seq happens outside this class.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Categories(
    @SerializedName("category_id")
    val category_id: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("category_main")
    val category_main: String,
    @SerializedName("category_subtitle")
    val category_subtitle: String,
    @SerializedName("category_footer_desc")
    val category_footer_desc: String,
    @SerializedName("category_start_price")
    val category_start_price: String,
    @SerializedName("category_footer_image")
    val category_footer_image: String,
    @SerializedName("category_list_image")
    val category_list_image: String,
    @SerializedName("category_banner_image")
    val category_banner_image: String,
    @SerializedName("category_feature_images")
    val category_feature_images: String,
    @SerializedName("category_seq")
    val category_seq: String,
    @SerializedName("commercial_attribute")
    val commercial_attribute: CommercialAttribute,
    @SerializedName("category")
    val category: String,
    @SerializedName("category_name")
    val category_name: String,
    @SerializedName("category_ribbon")
    val category_ribbon: String,
    @SerializedName("show_recommendation")
    val show_recommendation: Boolean
):Parcelable
