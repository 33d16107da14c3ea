/*
 * Has the same five fields as RegularQuota, but it is a separate type, so values of one cannot be
 * passed where the other is expected.
 */
package com.ixranix.bimatri.data.remote.entity

data class RegularQuotaX(
    val bottomLeft: String,
    val bottomRight: String,
    val child: Any,
    val iconCode: String,
    val value: String
)
