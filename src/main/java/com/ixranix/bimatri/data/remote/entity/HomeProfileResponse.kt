/*
 * Holds one profile response as an immutable data class (quota allocations and usage, display
 * colors, button label and deeplink, balances and nested objects) made Parcelable, so it can
 * travel in an Intent or Bundle.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading from every constructor property, so each nested
 * type here must itself be parcelable; only creditBalance, stotalPoin and optInStatus may be null.
 */
@Parcelize
data class HomeProfileResponse (
    val activeUntil: String,

    val allocatedOfInternet: String,

    val allocatedOfSms: String,

    val allocatedOfVoice: String,

    val appsflyerMsisdn: String,

    val bffUrl: String,


    val colorButton: String,

    val colorOfInternet: String,

    val colorOfSms: String,

    val colorOfVoice: String,

    val creditBalance: String?,

    val customerSegmentation: CustomerSegmentation,

    val dataActiveUntil: String,

    val deeplinkButton: String,

    val ecommerce: Ecommerce,

    val labelButtton: String,

    val mabar: Mabar,

    val profileName: String,

    val profilePicture: String,

    val promoMinMax: String,

    val serverTime: String,

    val status: Boolean,

    val stotalPoin: String?,

    val subscriberName: String,

    val sumOfInternet: String,

    val sumOfInternetInPercent: Int,

    val sumOfSms: String,

    val sumOfVoice: String,

    val url: String,

    val zeroValueBonusDetail: ZeroValueBonusDetail,

    val optInStatus: String?
) : Parcelable
