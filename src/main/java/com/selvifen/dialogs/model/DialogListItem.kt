/*
 * Mutable Parcelable dialog entry; id and image accept any Parcel-writable value, and only aDesc
 * defaults to null.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DialogListItem(
    var aId: @RawValue Any = -1,
    var aImage: @RawValue Any = -1,
    var aText: String? = "",
    var aDesc: String? = null,
    var aURL: String? = ""
) : Parcelable
