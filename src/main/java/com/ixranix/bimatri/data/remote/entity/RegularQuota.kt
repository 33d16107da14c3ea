/*
 * Holds one quota entry with two bottom labels, an icon code, a value and an untyped child.
 */
package com.ixranix.bimatri.data.remote.entity

data class RegularQuota(
    val bottomLeft: String,
    val bottomRight: String,
    val child: Any,
    val iconCode: String,
    val value: String
)
