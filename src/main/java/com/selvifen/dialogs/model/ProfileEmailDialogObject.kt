/*
 * Parcelable dialog content with request id, image, title, message, two optional buttons and two
 * optional notes, all defaulting to null.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class ProfileEmailDialogObject(
    var aRequestId: Int = -1,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aMessage: String = "",
    var aPositiveButton: ProfilePositiveButtonObject? = null,
    var aNegativeButton: ProfileNegativeButtonObject? = null,
    var aNote: NoteObject? = null,
    var aNote2: NoteObject? = null,
) : Parcelable
