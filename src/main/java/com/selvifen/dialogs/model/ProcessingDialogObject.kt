/*
 * Parcelable request id, image, title and message; aImage is typed Any, so @RawValue writes it as
 * a raw parcel value.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class ProcessingDialogObject(
    var aRequestId: Int = -1,
    var aImage: @RawValue Any = -1,
    var aTitle: String = "",
    var aMessage: String = "",
) : Parcelable
