/*
 * Parcelable button data with a required title and url and an optional display string.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * display is nullable and defaults to an empty string, so callers may pass null or leave it out.
 */
@Parcelize
data class PositiveButton constructor(val title: String,val url: String,val display: String? = "") : Parcelable
