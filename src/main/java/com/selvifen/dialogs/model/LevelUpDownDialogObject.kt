/*
 * Parcelable holder of a request id, popup type, image, title and message, each with a default;
 * aImage is typed Any and written raw by Parcelize.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class LevelUpDownDialogObject(
    var aRequestId: Int = -1,
    var popupType: Int = 0,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aMessage: String = ""
) : Parcelable
