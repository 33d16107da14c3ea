package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Api response for Account list information under manage account
 *
 */

@Parcelize
data class OtherNumberListItemData(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("parent")
    val parent: Boolean,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("imagelocation")
    val imageUrl: String,
    @SerializedName("usertype")
    val userType: String
): Parcelable
