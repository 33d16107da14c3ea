package com.ixranix.bimatri.data.remote.entity

/** A popular search ("pencarian populer") product. */
data class PencarianPopuler(
    val productId: String? = null,
    val productName: String? = null,
    val metadata: MetaDataProduct? = null
)
