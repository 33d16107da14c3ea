/*
 * Holds one chosen quiz answer, which Gson maps to the keys triviaid, question and option.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

class QuizSelected(
    @SerializedName("triviaid")
    val triviaId: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("option")
    val answer: String
)
