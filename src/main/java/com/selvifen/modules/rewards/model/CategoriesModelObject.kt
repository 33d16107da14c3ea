/*
 * Wraps a nullable list of categories in a CommonObject subclass.
 */
package com.selvifen.modules.rewards.model

import com.selvifen.dataclass.CommonObject

data class CategoriesModelObject (
    val data: List<CategoriesModelData>?
        ):CommonObject()
