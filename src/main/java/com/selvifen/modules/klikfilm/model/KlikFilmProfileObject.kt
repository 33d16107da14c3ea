/*
 * Adds a nullable KlikFilmProfileData field to CommonObject, defaulting to null.
 */
package com.selvifen.modules.klikfilm.model

import com.selvifen.dataclass.CommonObject

data class KlikFilmProfileObject(
    val data: KlikFilmProfileData? = null
) : CommonObject()
