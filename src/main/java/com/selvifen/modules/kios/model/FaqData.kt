/*
 * One question and its answer in an FAQ list.
 */
package com.selvifen.modules.kios.model

/**
 * Both fields are nullable, so callers must handle a missing question or answer.
 */
data class FaqData(
    var question: String?,
    var answer: String?
)
