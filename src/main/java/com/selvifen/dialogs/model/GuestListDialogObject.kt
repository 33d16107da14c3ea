/*
 * @Parcelize generates Parcelable code for these mutable fields; defaults are request id -1, close
 * required, empty title, null items.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import com.selvifen.dataclass.Item
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestListDialogObject(
    var aRequestId: Int = -1,
    var isCloseRequired: Boolean = true,
    var aTitle: String = "",
    var aItems: List<Item>? = null
) : Parcelable
