/*
 * Parcelable dialog input: request id and type default to -1, and the VoLTE data defaults to null.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import com.selvifen.modules.siminformation.model.VoLTEData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoLTEDialogObject constructor(
    var aRequestId: Int = -1,
    var aVoLTEData: VoLTEData? = null,
    var aType: Int = -1
) : Parcelable
