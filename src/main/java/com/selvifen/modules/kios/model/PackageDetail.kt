/*
 * Models a package as a title, an order number and its list of Categories, read from JSON by Gson.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so Categories must be parcelable too.
 */
@Parcelize
data class PackageDetail(

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "order")
    val order: Int? = null,

    @SerializedName(value = "categories")
    val categories: ArrayList<Categories>

) : Parcelable
