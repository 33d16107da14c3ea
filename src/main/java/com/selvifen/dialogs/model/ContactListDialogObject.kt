/*
 * Mutable parcelable bundle of request id, close flag, title and optional contact items,
 * defaulting to -1, true, empty and null.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactListDialogObject(
    var aRequestId: Int = -1,
    var isCloseRequired: Boolean = true,
    var aTitle: String = "",
    var aItems: List<DialogContactListItem>? = null
): Parcelable
