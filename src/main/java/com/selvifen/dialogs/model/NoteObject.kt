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
): Parcelable {
    /** A note given by its asset keys: view type, icon, title, text colour, description, background. */
    constructor(view_type: Int, icon: Int, title: String, color: Int, desc: String, bg_color: Int) :
        this(aType = view_type, aImage = icon, aText = title, aTextColor = color, aMessage = desc, aBgColor = bg_color)
}
