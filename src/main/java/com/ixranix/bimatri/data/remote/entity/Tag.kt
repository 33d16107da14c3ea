package com.ixranix.bimatri.data.remote.entity

/** A product tag label with its colours. */
data class Tag(
    val name: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<Tag>(Tag::class.java)
}
