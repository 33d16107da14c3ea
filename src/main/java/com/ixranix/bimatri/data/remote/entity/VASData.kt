/*
 * Holds a list of VASProduct entries plus a response code, title and description.
 */
package com.ixranix.bimatri.data.remote.entity

data class VASData(
    val products: ArrayList<VASProduct> = arrayListOf(),
    val responseCode: String? = null,
    val responseTitle: String? = null,
    val responseDescription: String? = null
)
