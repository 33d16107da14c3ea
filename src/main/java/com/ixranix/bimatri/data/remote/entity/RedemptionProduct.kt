/*
 * Pairs a product's details with the base package string it belongs to.
 */
package com.ixranix.bimatri.data.remote.entity

class RedemptionProduct (
    val product: ProductDetail,
    val basePackage: String
)
