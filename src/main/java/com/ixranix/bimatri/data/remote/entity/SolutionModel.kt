/*
 * Holds an optional id, icon, title and subtitle, all nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class SolutionModel(
        val id: Int?,
        val icon: Int?,
        val title: String?,
        val subTitle: String?
)
