/*
 * Pairs a nullable tab name with a mutable, nullable selection flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class FinancialTab(
    val tabName: String?,
    var isSelected: Boolean?
)
