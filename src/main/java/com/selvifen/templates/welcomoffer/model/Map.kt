package com.selvifen.templates.welcomoffer.model

import com.google.gson.annotations.SerializedName

/**
 * Welcome offer texts; SerializedName maps snake_case and lowercase JSON keys to camelCase fields.
 */
data class Map(
    val description: String,
    @SerializedName("gotit_button")
    val gotItButton: String,
    @SerializedName("success_claim_message")
    val successClaimMessage: String,
    @SerializedName("claimmessage")
    val claimMessage: String,
    @SerializedName("tipsmessage")
    val tipsMessage: String?=null,
    val title: String
) {
    /** A plain message dialog: text, button and title, with no claim or tips texts. */
    constructor(description: String, gotItButton: String, aTitle: String) :
            this(description, gotItButton, "", "", null, aTitle)
}
