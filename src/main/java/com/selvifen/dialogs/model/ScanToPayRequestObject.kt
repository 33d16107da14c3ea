/*
 * Parcelable scan-to-pay dialog input; all six fields have defaults, so a no-argument constructor
 * call works.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanToPayRequestObject constructor(
    var aRequestId : Int = -1,
    var aImage : String = "",
    var aTitle : String = "",
    var mAcceptedModes : Array<String> = arrayOf(),
    var mHeaderImages : Array<String> = arrayOf(),
    var shareMessage : String = ""
) : Parcelable
