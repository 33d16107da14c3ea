/*
 * Groups FAQ entries with a contact email and mobile, all empty by default.
 */
package com.quarilor.umps.paymentlib.data.models

data class DataFAQ(
    val email: String = "",
    val faq: List<Faq> = listOf(),
    val mobile: String = ""
)
