/*
 * Gson fills callBack and transId from the callback and transid keys, and @Parcelize makes the
 * class Parcelable so it can pass between Android components; its last two fields are mutable.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelAuthData(
    val url: String = "",
    @SerializedName("callback")
    val callBack: String = "",
    @SerializedName("transid")
    val transId: String = "",
    var isAnyChannelSetToDefault: Boolean = false,
    var channelId: String = ""
) : Parcelable
