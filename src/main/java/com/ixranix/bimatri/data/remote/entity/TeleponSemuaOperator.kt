/*
 * Pairs a string value with a child field of any type.
 */
package com.ixranix.bimatri.data.remote.entity

data class TeleponSemuaOperator(
    val child: Any,
    val value: String
)
