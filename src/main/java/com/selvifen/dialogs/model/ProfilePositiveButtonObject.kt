/*
 * Carries a dialog button's image, text, colours and timer seconds; @Parcelize makes it
 * Parcelable, and defaults allow building it empty.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePositiveButtonObject(
    var aImage: Int = -1,
    var aText: String = "",
    var aTextColor: Int = -1,
    var aBgColor: Int = -1,
    var timerInSec: Long = 0
): Parcelable
