/*
 * Wraps the optional filter data found under the filters JSON key.
 */
package com.selvifen.modules.hubshopping.model

import com.google.gson.annotations.SerializedName

data class ProductListFilters(
    @SerializedName("filters") val filters: ProductFilterData?,
)
