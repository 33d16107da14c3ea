/*
 * Parcelable offline content whose mutable lang defaults to "en" when not passed.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InaccessibleObject(
    val offline: OfflineObject,
    var lang: String = "en"
) : Parcelable
