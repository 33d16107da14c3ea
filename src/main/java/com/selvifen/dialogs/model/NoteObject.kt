package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults are -1 and empty strings; aHideClose alone defaults to true.
 */
@Parcelize
data class NoteObject(
    var aType: Int = -1,
    var aImage: Int = -1,
    var aText: String = "",
    var aTextColor: Int = -1,
    var aMessage: String = "",
    var aBgColor: Int = -1,
    var aHideClose: Boolean = true,
    var aShowNoteBackground: Boolean = false,
    var aNoteIconColor: Int = -1
): Parcelable
