/*
 * Gson-mapped container holding optional info, question list and app-rating data.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class Voce(
    val info: Info? = null,
    val questions: List<Question>? = null,
    @SerializedName("apprating")
    val appRating: AppRating? = null,
)
