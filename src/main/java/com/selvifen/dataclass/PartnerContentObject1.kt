/*
 * Parcelable CommonObject subclass holding one nullable map from string keys to NCItem lists, null
 * by default.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerContentObject1(
    val data: Map<String, List<NCItem>>? = null
) : CommonObject(), Parcelable
