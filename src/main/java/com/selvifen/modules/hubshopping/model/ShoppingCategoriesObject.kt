/*
 * Carries the category list read from the response's JSON "data" field; it stays null when no list
 * is given.
 */
package com.selvifen.modules.hubshopping.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ShoppingCategoriesObject(
    @SerializedName(value = "data")
    val hubShopCategories: ArrayList<HubShopCategory>? = null
) : CommonObject()
