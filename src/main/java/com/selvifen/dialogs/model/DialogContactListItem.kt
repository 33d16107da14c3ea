/*
 * Mutable Parcelable dialog entry; unset fields default to -1 or empty text.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets aImage hold any Parcel-writable value.
 */
@Parcelize
data class DialogContactListItem(
    var aId: Int = -1,
    var aImage: @RawValue Any = -1,
    var aText: String = "",
    var aTextNum: String = "",
    var aTextType: String = "",
    var aBgColor: Int = -1,
    var aTextColor: Int = -1,
    var aURL: String = ""
) : Parcelable
