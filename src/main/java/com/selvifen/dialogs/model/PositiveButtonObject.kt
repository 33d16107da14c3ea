/*
 * Carries five parcelable button fields; numeric ones default to -1 and strings to empty.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositiveButtonObject(
    var aImage: Int = -1,
    var aText: String = "",
    var aTextColor: Int = -1,
    var aBgColor: Int = -1,
    var aUrl: String = ""
) : Parcelable
