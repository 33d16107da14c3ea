/*
 * Pairs a non-null string value with a child of any non-null type.
 */
package com.ixranix.bimatri.data.remote.entity

data class PerpanjanganOtomatis(
        val child : Any,
        val value : String
)
