package com.selvifen.modules.inbox.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixranix.bimatri.R
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves fields
 * missing from the JSON at these values. The JSON key "promo" fills tebusPromo. colorCode holds a
 * colour resource id, not an ARGB value.
 */
@Parcelize
data class InboxListData(
    val catagory: String = "",
    val context: InboxContext? = null,
    val created_on: String = "",
    val data: String = "",
    val deeplink: InboxDeeplink? = null,
    val icon: String = "",
    val image: String? = null,
    val ishtml: Boolean = false,
    val isurl: Boolean = false,
    val pushid: String = "",
    val status: String = "",
    val summary: String = "",
    val title: String = "",
    val transactionid: String = "",
    val displayLabel: String? = "",
    var isCheck: Boolean? = false,
    var colorCode: Int? = R.color.white,
    val type: String = "",
    val ltitle: String = "",
    val due: String = "",
    val balancereceive: String = "",
    @SerializedName("promo") val tebusPromo: TebusPromo? = null,
    val msg_type: String = "",
    val transdate: String = "",
    var deeplinkurl: String = "",
    var external: Boolean = false,
    var cleverTap: Boolean = false
): Parcelable
