/*
 * Catalog entry: value, icon code, two bottom strings, untyped child.
 */
package com.ixranix.bimatri.data.remote.entity

data class KuotaRegulerCatalog(
        val bottomLeft: String,
        val bottomRight: String,
        val child: Any,
        val iconCode: String,
        val value: String
)
