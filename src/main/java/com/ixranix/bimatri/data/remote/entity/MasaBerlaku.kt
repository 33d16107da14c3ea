/*
 * Pairs a string value with a child that may be of any type.
 */
package com.ixranix.bimatri.data.remote.entity

data class MasaBerlaku(
        val child: Any,
        val value: String
)
