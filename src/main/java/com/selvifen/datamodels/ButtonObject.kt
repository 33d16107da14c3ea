/*
 * Button settings that can be passed in a Parcel; integer fields default to -1 and text fields to
 * empty.
 */
package com.selvifen.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonObject(
    var icon: Int = -1,
    var iconTint: Int = -1,
    var text: String = "",
    var textColor: Int = -1,
    var bgColor: Int = -1,
    var url: String = "",
    var iconPosition: String? = null,
    var pUrl: String? = null,
    var miniIconError: Int = -1
) : Parcelable
