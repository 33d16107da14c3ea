/*
 * Pairs a question's text with its qid, parcelable for passing through Android Bundles.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionData(
    var question: String,
    var qid: String
) : Parcelable
