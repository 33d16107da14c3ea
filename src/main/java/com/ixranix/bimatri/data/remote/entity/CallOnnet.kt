/*
 * Plain data holder with four String fields and an untyped child value.
 */
package com.ixranix.bimatri.data.remote.entity

data class CallOnnet(
    val bottomLeft: String,
    val bottomRight: String,
    val child: Any,
    val iconCode: String,
    val value: String
)
