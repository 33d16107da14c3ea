/*
 * Wraps connect or disconnect reply data in a CommonObject subtype; data defaults to null.
 */
package com.selvifen.modules.tokenisation.model

import com.selvifen.dataclass.CommonObject

data class ConnectDisconnectObject(
    val data: ConnectDisconnectData? = null
) : CommonObject()
