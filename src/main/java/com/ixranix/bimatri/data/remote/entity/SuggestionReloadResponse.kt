/*
 * Wraps a status code, message and flag around a PencarianPopuler list.
 */
package com.ixranix.bimatri.data.remote.entity

data class SuggestionReloadResponse(
    val code: Int,
    val data: List<PencarianPopuler>,
    val message: String,
    val status: Boolean
)
