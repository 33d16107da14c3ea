/*
 * Holds one inbox row as a Parcelable model that a list can fill and pass between Android
 * components. The primary constructor gives every field a default, so a row built from JSON (the
 * promo key maps onto tebusPromo) still has empty strings or nulls where keys are absent. The
 * secondary constructor maps a CleverTap message, whose fields may all be null, onto the same row
 * through fallback chains. The var fields, such as isCheck, expanded and isVisible, are changed in
 * place to hold per-row screen state.
 */
package com.selvifen.modules.inbox.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixranix.bimatri.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the parcel. colorCode defaults to a
 * color resource id, not a color value. cleverTap is false by default and set true only by the
 * secondary constructor. In that constructor, data falls back to kv: with data null and kv a map
 * {a=1}, data becomes "{a=1}". title falls back to mTitle, and icon falls back to banner.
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
    var cleverTap: Boolean = false,
    var expanded: Boolean = false,
    var isDeeplink: Boolean = false,
    var isclicked: Boolean? = null,
    val category: String? = null,
    val buttontext: String? = null,
    var isVisible: Boolean = false,
    var isDownloadable: Boolean = false
): Parcelable {
    /**
     * A CleverTap inbox message as a row: its message id is the pushid the CleverTap calls take,
     * its icon and media the row's icon and image, its body the summary; the rows carry their kind
     * ("inbox") in ltitle, which the list reads as msg_type.
     */
    constructor(
        catagory: String?, msgType: String?, created_on: String?, image: String?, deeplink: InboxDeeplink?,
        banner: String?, bannerImage: String?, expanded: Boolean, isDeeplink: Boolean,
        id: String?, status: String?, body: String?, title: String?, kv: Any?, pushid: String?,
        type: String?, icon: String?, isclicked: Boolean?, data: String?, category: String?,
        buttontext: String?, ltitle: String?, mTitle: String?, mDeeplink: String?,
        isVisible: Boolean, isDownloadable: Boolean
    ) : this(
        catagory = catagory ?: "", created_on = created_on ?: "", data = data ?: (kv?.toString() ?: ""),
        deeplink = deeplink, icon = icon ?: banner ?: "", image = image ?: bannerImage,
        pushid = pushid ?: id ?: "", status = status ?: "", summary = body ?: "",
        title = title ?: mTitle ?: "", type = type ?: "", ltitle = ltitle ?: "",
        msg_type = msgType ?: ltitle ?: "", deeplinkurl = mDeeplink ?: "", cleverTap = true,
        expanded = expanded, isDeeplink = isDeeplink, isclicked = isclicked, category = category,
        buttontext = buttontext, isVisible = isVisible, isDownloadable = isDownloadable
    )
}
