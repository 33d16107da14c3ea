/*
 * Wraps a status code, message and flag around one DataSuggestion value.
 */
package com.ixranix.bimatri.data.remote.entity

data class SuggestionResponse(
    val code: Int,
    val data: DataSuggestion,
    val message: String,
    val status: Boolean
)
