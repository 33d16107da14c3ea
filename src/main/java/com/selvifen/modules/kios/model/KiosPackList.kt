/*
 * Groups kiosk packages into separate topup and sell lists, parcelable as one object.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KiosPackList(
    val topup: ArrayList<KiosPack>,
    val sell: ArrayList<KiosPack>
) : Parcelable
