/*
 * Describes one alert entry that Gson reads from JSON and Android passes between components as a
 * Parcelable. SerializedName maps lowercase JSON keys to camelCase properties, and the other
 * properties use their own names as keys.
 */
package com.selvifen.datamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so any new
 * property must have a type that Parcel supports.
 */
@Parcelize
data class SmartAlert(
    val title: String = "",
    @SerializedName("tabtitle")
    val tabTitle: String? = null,
    var rule: String = "",
    @SerializedName("pageurl")
    val pageUrl: String? = "",
    @SerializedName("apiurl")
    val apiUrl: String? = "",
    @SerializedName("buttontext")
    var buttonText: String? = "",
    @SerializedName("promoimage")
    val promoImage: String? = null,
    @SerializedName("promourl")
    val promoUrl: String? = null,
    var group: String? = null,
    @SerializedName("datasource")
    var dataSource: String = "",
    @SerializedName("datatype")
    val dataType: String = "",
    val description: String? = null,
    val color: String? = null,
    var fallback: Int = -1,
    @SerializedName("ctitle")
    var commonTitle: String = "",
    var cancel: String? = null,
    var hold : Boolean? = false,
    var action: String? = null,
    var moreTitle: String? = null
): Parcelable
