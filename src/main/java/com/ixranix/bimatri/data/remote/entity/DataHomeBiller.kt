package com.ixranix.bimatri.data.remote.entity

/** A menu entry or image of the bill home screen. */
data class DataHomeBiller(
    val id: Int? = null,
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val href: String? = null,
    val otherMenu: List<DataHomeBiller>? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<DataHomeBiller>(DataHomeBiller::class.java)
}
