/*
 * Holds QR, deeplink, store and plain URLs, plus status and cancel URLs each paired with a method
 * string.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    val qrUrl: String,
    val deeplinkUrl: String,
    val statusUrl: String,
    val statusUrlMethod: String,
    val cancelUrl: String,
    val cancelUrlMethod: String,
    val playStoreUrl: String,
    val appStoreUrl: String,
    val storeName: String,
    val url: String,
    val qrContent: String
) : Parcelable
