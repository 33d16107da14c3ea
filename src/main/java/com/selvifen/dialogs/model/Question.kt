/*
 * Holds one question: its id, title, type, model and options.
 */
package com.selvifen.dialogs.model

import java.util.ArrayList

data class Question(
    val model: Int,
    val options: ArrayList<Option>,
    val qid: Int,
    val title: String,
    val type: Int
)
