/*
 * Describes one in-app popup: SerializedName maps its lowercase JSON keys to camel-case fields,
 * and Parcelize generates the Parcel code that lets it pass between Android components.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppPopupData(
    @SerializedName("catagory")
    val category: String,
    val desc: String,
    val image: String,
    @SerializedName("negativebutton")
    val negativeButton: NegativeButton?,
    @SerializedName("positivebutton")
    val positiveButton: PositiveButton?,
    val status: String,
    val title: String,
    val cvmType: Int,
    @SerializedName("transactionid")
    val transactionId: String?
) : Parcelable
