/*
 * Holds a tag's id, name and colours, any of which may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class TagDetail(
    val tagId: Int?,
    val name: String?,
    val textColor: String?,
    val bgColor: String?
)
