/*
 * Plain holder for a share's title, description, image and link.
 */
package com.ixranix.bimatri.data.remote.entity

data class NativeWebShareDetail(
    val title: String?,
    val description: String?,
    val imageurl: String?,
    val url: String?
)
