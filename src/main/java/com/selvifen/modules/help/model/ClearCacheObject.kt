/*
 * Gson model whose "clear_cache" JSON key holds the refresh-network content.
 */
package com.selvifen.modules.help.model

import com.google.gson.annotations.SerializedName

data class ClearCacheObject(
    @SerializedName("clear_cache")
    val clearCache: RefreshNetwork
)
