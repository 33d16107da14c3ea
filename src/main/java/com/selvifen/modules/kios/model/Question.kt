/*
 * Holds the text of a single question as a mutable property.
 */
package com.selvifen.modules.kios.model

data class Question(
    var question: String
)
