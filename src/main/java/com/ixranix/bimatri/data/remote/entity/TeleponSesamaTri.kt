/*
 * Pairs a string value with an untyped child, in the same shape as TeleponSemuaOperator.
 */
package com.ixranix.bimatri.data.remote.entity

data class TeleponSesamaTri(
    val child: Any,
    val value: String
)
