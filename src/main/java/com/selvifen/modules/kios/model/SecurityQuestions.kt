/*
 * Wraps the JSON "security_questions" array as a parcelable list of question entries.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityQuestions(
    @SerializedName("security_questions")
    var securityQuestion: ArrayList<QuestionData>
) : Parcelable
