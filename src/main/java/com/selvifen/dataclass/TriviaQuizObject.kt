/*
 * Describes one trivia question with its options, and isParentSelect is a var so the selection can
 * change after construction.
 */
package com.selvifen.dataclass

import java.util.ArrayList

class TriviaQuizObject(
    val triviaid: String,
    val title: String,
    val desc: String,
    val moretitle: String,
    val moreurl: String,
    val icon : String,
    var isParentSelect: Boolean, // parent question is selected
    val options: ArrayList<QuizOptions>
)
