/*
 * Same five fields as KuotaRegulerCatalog; child is Any, needing casts.
 */
package com.ixranix.bimatri.data.remote.entity

data class KuotaStreaming(
        val bottomLeft: String,
        val bottomRight: String,
        val child: Any,
        val iconCode: String,
        val value: String
)
