package com.ixranix.bimatri.data.remote.entity

/** The user's wishlist products. */
data class FavWishListResponse(val status: Boolean, val message: String, val data: ArrayList<ProductDetail>)
