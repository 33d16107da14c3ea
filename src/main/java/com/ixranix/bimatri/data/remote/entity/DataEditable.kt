/*
 * Plain immutable holder of the editableField string and isProfileEditable flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataEditable(
    val editableField: String,
    val isProfileEditable: Boolean
)
