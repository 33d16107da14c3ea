/*
 * Holds a dialog's request id, image, title, message, code and optional button and note as a
 * Parcelable value; every field has a default, so an empty instance can be built.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PINPUKDialogObject(
    var aRequestId: Int = -1,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aMessage: String = "",
    var aCode: String = "",
    var aPositiveButton: PositiveButtonObject? = null,
    var aNote: NoteObject? = null
) : Parcelable
