/*
 * Gson maps the JSON key "chatboterror" here and leaves it null when the key is absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class DynamicDeeplinkError(
    @SerializedName("chatboterror") val dynamicDeeplinkError: CommonDialogDisplayObject?
)
