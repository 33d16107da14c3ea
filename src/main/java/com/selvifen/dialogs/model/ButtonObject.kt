/*
 * Holds a button's icon, title and url, and can be passed between Android components as a
 * Parcelable.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonObject(
    val icon: String,
    val title: String,
    var url: String) : Parcelable
