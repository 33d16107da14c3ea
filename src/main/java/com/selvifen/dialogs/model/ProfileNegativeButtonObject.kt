/*
 * Parcelable negative-button text and colours; colour ints default to -1.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileNegativeButtonObject(
    var aText: String = "",
    var aTextColor: Int = -1,
    var aBgColor: Int = -1,
) : Parcelable
