package com.selvifen.modules.transactionhistory.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds an optional title and url pair that can be parcelled between Android components.
 */
@Parcelize
data class ActionButton(
    val title: String? = null,
    val url: String? = null
) : Parcelable
