/*
 * Holds a type string and a mutable flag read from the JSON key isNewMessage.
 */
package com.selvifen.modules.inbox.model

import com.google.gson.annotations.SerializedName

data class InboxNewData(
    val type: String,
    @SerializedName("isNewMessage")
    var isNewMessage: Boolean
)
