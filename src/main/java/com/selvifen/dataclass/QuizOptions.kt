/*
 * Describes one quiz answer option; Gson maps the JSON keys option and optionicon to optionText
 * and toastIcon.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is mutable.
 */
class QuizOptions(
    val optionid: Int,
    @SerializedName("option")
    val optionText: String,
    val optdesc: String,
    val style: String?,
    @SerializedName("optionicon")
    val toastIcon: String?,
    val actiontitle: String,
    val actionurl: String,
    val responsetext: String?,
    val headertitle: String?,
    var isSelected: Boolean,
)
