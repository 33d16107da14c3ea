/*
 * Groups the hub shopping filter list and its single sort option, read from the hubshopping and
 * hubshoppingsort JSON keys.
 */
package com.selvifen.modules.hubshopping.model

import com.selvifen.modules.rewards.impoin.model.Filter
import com.google.gson.annotations.SerializedName

data class ProductFilterData(
    @SerializedName("hubshopping") val productFilter: List<Filter>,
    @SerializedName("hubshoppingsort") val hubShoppingSort: Filter,
)
