/*
 * Holds a review submission: identifiers, store, numeric rating and comment text.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubmitReviewRequest(
    val msisdn: String?,
    val secretKey: String?,
    val source: String?,
    val appStore: String?,
    val userRating: Int,
    val userComments: String
)
