/*
 * Mutable Parcelable settings for a list dialog, fit for a Bundle; aItems may stay null and
 * aRequestId defaults to -1.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListDialogObject(
    var aRequestId: Int = -1,
    var isCloseRequired: Boolean = true,
    var aTitle: String = "",
    var aItems: List<DialogListItem>? = null,
    var aState: String = "",
    var aNextState: String = "",
    var aSubCategory: String = ""
): Parcelable
