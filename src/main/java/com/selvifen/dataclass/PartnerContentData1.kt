/*
 * Variant of the same shape whose movie and series maps also allow null keys and null item lists,
 * with TV1 in place of TV.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerContentData1(
    val tv: TV1,
    val movie: Map<String?, List<NCItem>?>?,
    val series: Map<String?, List<NCItem>?>?,
) : Parcelable
