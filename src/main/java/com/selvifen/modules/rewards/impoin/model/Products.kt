/*
 * Groups a titled list of product types with a second title and URL.
 */
package com.selvifen.modules.rewards.impoin.model

data class Products(
    val more_title: String,
    val more_url: String,
    val producttypes: List<Producttype>,
    val title: String
)
