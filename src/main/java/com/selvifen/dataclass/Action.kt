/*
 * Parcelable value of three optional strings, label, params and type, all defaulting to null.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Action(
    val label: String? = null,
    val params: String? = null,
    val type: String? = null,
) : Parcelable
