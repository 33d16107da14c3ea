/*
 * Describes one dialog as a Parcelable value: request id, image, texts with gravities, optional
 * buttons and note, colors and state strings, so it can travel in a Bundle.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize builds the parcel code from these constructor properties; aImage, marked RawValue, is
 * written as a generic value, so it must be a type Parcel supports.
 */
@Parcelize
data class CommonDialogObject(
    var aRequestId: Int = -1,
    var isCloseRequired: Boolean = true,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aTitleGravity: Int = Gravity.CENTER,
    var aMessage: String = "",
    var aShortMessage: String = "",
    var aMessageGravity: Int = Gravity.CENTER,
    var aPositiveButton: PositiveButtonObject? = null,
    var aNegativeButton: NegativeButtonObject? = null,
    var aNote: NoteObject? = null,
    var aTermsConditions: String? = "",
    var aMessageTwo: String? = "",
    var aMessageTextColor: Int = -1,
    var aTitleTwo: String? = "",
    var isEmailDialog: Boolean = false,
    var aState: String? = null,
    var aCategory: String = "",
    var aNextState: String = "",
    var aCloseActionNextState: String? = null,
    var aTitleTextColor: Int = -1
) : Parcelable
