/*
 * Holds nine string values that Gson reads through @SerializedName from JSON keys such as
 * "end_survey" and "voceid".
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson sets fields reflectively, so a missing key can
 * still leave one null.
 */
data class Info(
        @SerializedName("buttontext")
        val buttonText: String,
        @SerializedName("end_survey")
        val endSurvey: String,
        @SerializedName("fqtimespan")
        val fqTimeSpan: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("start_survey")
        val startSurvey: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("voceid")
        val voceId: String,
        @SerializedName("bonustext")
        val bonusText: String,
        @SerializedName("endbonustext")
        val endBonusText: String
)
