package com.selvifen.modules.buy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every property has a default, so the no-argument constructor builds a category with catid 0.
 */
@Parcelize
data class BuyFilterCategory(
    var img: @RawValue Any = -1,
    var name: String? = null,
    val catid: Int = 0,
    val type: String? = null,
    var categoryPosition: Int = 0,
    var iconDrawable: Int = -1
) : Parcelable {
    // The arguments set catid, name, type and iconDrawable; other properties keep their defaults.
    constructor(id: Int, label: String?, kind: String?, icon: Int?) : this(name = label, catid = id, type = kind, iconDrawable = icon ?: -1)
}
