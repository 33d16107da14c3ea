package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

/**
 * @property image Image URL associated with the content
 * @property category Content category
 * @property feedCategory Feed category
 * @property mediaTypeId Media type ID of the content
 * @property slot The slot position of the content
 * @property title Title of the content
 * @property url URL of the actual content
 * @property buttonText Button text
 * @property partner Partner name of the content
 * @property categoryImage Content category image
 */
data class ContentPack(
    @SerializedName("image")
    val image: String,

    @SerializedName("categoryimage")
    val categoryImage: String,

    @SerializedName("feed_category")
    val feedCategory: String,

    @SerializedName("mediatypeid")
    val mediaTypeId: String,

    @SerializedName("slot")
    val slot: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("buttontext")
    val buttonText: String,

    @SerializedName("partner")
    val partner: String,

    @SerializedName("category")
    val category: String,

    )
