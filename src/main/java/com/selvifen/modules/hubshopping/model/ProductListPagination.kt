/*
 * Start and size values for paging a product list, both zero by default.
 */
package com.selvifen.modules.hubshopping.model

data class ProductListPagination(
    var start: Int = 0,
    var size: Int = 0
)
