/*
 * Parcelable channel record whose fields default to empty strings, false or null; isDefault,
 * balance and walletConnect are var so callers can update it in place.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelDetailObject(
    val channelId: String = "",
    val channelName: String = "",
    val info: Info? = null,
    var isDefault: Boolean = false,
    var balance: String = "",
    val icon: String = "",
    var walletConnect: String = "",
    val msisdn: String? = null
) : Parcelable

/** Setter-call form used by GoPayTokenization. */
fun ChannelDetailObject.setDefault(value: Boolean) {
    // Changes this same instance, not a copy.
    isDefault = value
}
