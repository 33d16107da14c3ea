/*
 * Groups six image and banner strings under upper-case names, each private and nullable.
 */
package com.ixranix.bimatri.data.entity.product

data class Metadata(
    private val IMG_PRODUCT_SQUARE: String?,
    private val IMG_NOTIFICATION: String?,
    private val IMG_RFU: String?,
    private val IMG_BANNER: String?,
    private val TOP_BANNER: String?,
    private val SQUARE_BANNER: String?
)
