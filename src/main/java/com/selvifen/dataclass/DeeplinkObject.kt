/*
 * Parcelable deeplink holding a url, empty by default, and an optional title.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkObject (
    var url:String? = "",
    val title:String? = null) : Parcelable
