/*
 * Parcelable CommonObject subclass carrying an optional PartnerContentData that defaults to null.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerContentObject(
    val data: PartnerContentData? = null
) : CommonObject(), Parcelable
