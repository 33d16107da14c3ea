/*
 * Pairs a transid value with an optional TriviaQuizObject list that defaults to null, and extends
 * CommonObject.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

class QuizTemplateObject(
    @SerializedName("transid")
    val transId: String?,
    val data: ArrayList<TriviaQuizObject>? = null,
) : CommonObject()
