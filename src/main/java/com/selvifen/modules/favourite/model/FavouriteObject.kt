/*
 * Response body of the favourites request: a transid string plus the list of favourite entries.
 */
package com.selvifen.modules.favourite.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FavouriteObject(
    @SerializedName("transid")
    val transId: String,
    val data: ArrayList<FavouriteData>
) : CommonObject()
