/*
 * Holds one shopping item read from JSON by Gson; every field is a nullable String, so a missing
 * key stays null.
 */
package com.selvifen.modules.hubshopping.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; SerializedName maps lowercase JSON keys such as
 * discountprice onto camel-case properties.
 */
@Parcelize
data class HubShoppingData(
    var id: String? = null,
    var category: String? = null,
    var logo: String? = null,
    var ribbon: String? = null,
    var price: String? = null,
    @SerializedName("discountprice")
    var discountPrice: String? = null,
    var brand: String? = null,
    var title: String? = null,
    var image: String? = null,
    var description: String? = null,
    var url: String? = null,
    var order: String? = null,
    @SerializedName("pcode")
    var pCode: String? = null,
    @SerializedName("projectid")
    var projectId: String? = null,
    @SerializedName("seqno")
    var seqNo: String? = null
) : Parcelable
