/*
 * Parcelable, mutable holder of a button's label, three colour ints and URL.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NegativeButtonObject(
    var aText: String = "",
    var aTextColor: Int = -1,
    var aBgColor: Int = -1,
    var aSubTextColor: Int = -1,
    var aUrl: String = ""
): Parcelable
