/*
 * Parcelable holder pairing a TV value with nullable movie and series maps from string keys to
 * NCItem lists.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerContentData(
    val tv: TV,
    val movie: Map<String, List<NCItem>>?,
    val series: Map<String, List<NCItem>>?,
) : Parcelable
