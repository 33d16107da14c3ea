/*
 * Holds a required string value alongside a non-null child of any type.
 */
package com.ixranix.bimatri.data.remote.entity

data class MinimumTransaction(
    val child: Any,
    val value: String
)
