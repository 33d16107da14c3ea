/*
 * Holds a response's code, message, status flag and list of other recommendations.
 */
package com.ixranix.bimatri.data.remote.entity

data class OtherRecommendationResponse(
    val code: Int,
    val `data`: List<DataOtherRecommendation>,
    val message: String,
    val status: Boolean
)
