package com.selvifen.modules.search.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * @property transId transaction Id
 * @property data list of content data
 */
data class ContentSearchObject(
    @SerializedName("transid")
    val transId: String = "",
    val data: Map<String, List<ContentPack>>
) : CommonObject()
