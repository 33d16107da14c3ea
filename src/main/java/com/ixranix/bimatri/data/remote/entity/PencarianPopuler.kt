package com.ixranix.bimatri.data.remote.entity

/** A popular search ("pencarian populer") product. */
data class PencarianPopuler(
    val productId: String = "",
    val productName: String? = null,
    val metadata: MetaDataProduct = MetaDataProduct()
)
