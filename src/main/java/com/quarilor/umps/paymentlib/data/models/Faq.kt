/*
 * Holds a question, its answer and an identifier, each defaulting to empty.
 */
package com.quarilor.umps.paymentlib.data.models

data class Faq(
    val answer: String = "",
    val identifier: String = "",
    val question: String = ""
)
