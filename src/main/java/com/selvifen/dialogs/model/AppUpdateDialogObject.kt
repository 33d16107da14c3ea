/*
 * Carries an update dialog's content, colours, gravities, buttons and flags as a Parcelable with
 * defaults for every field, so it can pass through a Bundle.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AppUpdateDialogObject(
    var aRequestId: Int = -1,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aMessage: String = "",
    var aCode: String = "1",
    var aBgColor: String = "",
    var aUpdateMode: String = "",
    var aTitleGravity: Int = Gravity.CENTER,
    var aMessageGravity: Int = Gravity.CENTER,
    var aPositiveButton: PositiveButtonObject? = null,
    var aNegativeButton: NegativeButtonObject? = null,
    var isCloseRequired: Boolean = true,
    var isMandatory: Boolean = false,
    var aState: String = "",
    var aNextState: String = "",
) : Parcelable
