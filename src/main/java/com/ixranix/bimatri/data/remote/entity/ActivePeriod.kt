/*
 * Holds five values, with child typed Any so it accepts any kind of value.
 */
package com.ixranix.bimatri.data.remote.entity

data class ActivePeriod(
    val bottomLeft: String,
    val bottomRight: String,
    val child: Any,
    val iconCode: String,
    val value: String
)
