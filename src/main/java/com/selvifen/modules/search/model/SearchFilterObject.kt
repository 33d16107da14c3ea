/*
 * Pairs a search filter payload with whatever it inherits from CommonObject.
 */
package com.selvifen.modules.search.model

import com.selvifen.dataclass.CommonObject

data class SearchFilterObject(
    val data: SearchFilter
) : CommonObject()
