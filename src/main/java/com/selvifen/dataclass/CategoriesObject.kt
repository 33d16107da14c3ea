/*
 * Wraps the category data under the JSON key "data" for Gson parsing.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class CategoriesObject(
    @SerializedName("data")
    val categoriesData: CategoriesData?
)
