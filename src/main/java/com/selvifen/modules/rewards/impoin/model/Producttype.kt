/*
 * Describes one product type by name, description, image path and link.
 */
package com.selvifen.modules.rewards.impoin.model

data class Producttype(
    val imagepath: String,
    val morelink: String,
    val productdesc: String,
    val productname: String,
    val producttype: String
)
