/*
 * Autocomplete reply with a code, a status, a message and a list of strings, none of them
 * nullable.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.annotation.Keep

@Keep
data class AutoCompleteResponse(
    val code: Int,
    val data: List<String>,
    val message: String,
    val status: Boolean
)
