/*
 * Wraps optional ChannelAuthData in a CommonObject, null when data is absent.
 */
package com.selvifen.modules.tokenisation.model

import com.selvifen.dataclass.CommonObject

data class ChannelAuthObject(
    val data: ChannelAuthData? = null,
) : CommonObject()
