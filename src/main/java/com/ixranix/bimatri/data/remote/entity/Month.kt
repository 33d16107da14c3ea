/*
 * Holds a month's id and name plus pulsa and pelanggan strings, all nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class Month(
    val monthId: String?,
    val monthNm: String?,
    val pulsa: String?,
    val pelanggan: String?
)
