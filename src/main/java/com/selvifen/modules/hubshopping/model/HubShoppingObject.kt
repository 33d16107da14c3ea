/*
 * Carries a list of shopping items with its total count, adding both to what CommonObject holds.
 */
package com.selvifen.modules.hubshopping.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class HubShoppingObject(
    @SerializedName("totalcount")
    var totalCount: Int = 0,
    var data: ArrayList<HubShoppingData>? = null
) : CommonObject()
