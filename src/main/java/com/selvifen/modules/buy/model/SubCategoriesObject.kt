/*
 * Carries a list of Category items under data and extends CommonObject.
 */
package com.selvifen.modules.buy.model

import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommonObject

data class SubCategoriesObject(val data: List<Category>): CommonObject()
