/*
 * Adds a nullable KlikFilmTermsAndConditionData field to CommonObject, defaulting to null.
 */
package com.selvifen.modules.klikfilm.model

import com.selvifen.dataclass.CommonObject

data class KlikFilmTermsAndConditionObject(
    val data: KlikFilmTermsAndConditionData? = null
) : CommonObject()
