/*
 * Wraps IMPoinHistroyData in CommonObject; data is nullable, so callers must check it.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dataclass.CommonObject

data class IMPoinHistroyObject(
    val data: IMPoinHistroyData?
) : CommonObject()
