/*
 * A Parcelable key/value pair in which @RawValue lets extra hold any type that Parcel can write
 * generically.
 */
package com.selvifen.datamodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class KeyValueData (
    val key: String? = "",
    val value: String? = "",
    val extra: @RawValue Any? = null
) : Parcelable
