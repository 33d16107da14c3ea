package com.ixranix.bimatri.data.remote.entity

/** E-commerce links of the home profile. */
data class Ecommerce(val ecommerceHomepageUrl: String? = null) : JsonParcelable() {
    companion object CREATOR : JsonCreator<Ecommerce>(Ecommerce::class.java)
}
