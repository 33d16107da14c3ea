/*
 * Describes one package product, with its group ids and three capability flags. None of its fields
 * can be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PackageProduct(
    val productId: String,
    val name: String,
    val groupIds: List<String>,
    val isTransferable: Boolean,
    val isShareable: Boolean,
    val isStoppable: Boolean
)
