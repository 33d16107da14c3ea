/*
 * Plain holder of an id, code and description, each possibly null.
 */
package com.ixranix.bimatri.data.remote.entity

data class ParameterModel(
    val id: String?,
    val code: String?,
    val description: String?
)
