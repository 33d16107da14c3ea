package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Equality and hash include the var fields, so changing categoryPosition or name changes both.
 */
@Parcelize
data class FilterCategory(
    @CommonGenericType
    var img: @RawValue Any = -1,
    var name: String? = null,
    val catid: Int = 0,
    val type: String? = null,
    var categoryPosition: Int = 0,
    var iconDrawable: Int = -1
) : Parcelable {

     // The arguments set catid, name, type and iconDrawable; other properties keep their defaults.
     constructor(id: Int, name: String?,  type: String?,  iconDrawable: Int?) : this(name = name, catid = id, type = type, iconDrawable = iconDrawable ?: -1)

}
