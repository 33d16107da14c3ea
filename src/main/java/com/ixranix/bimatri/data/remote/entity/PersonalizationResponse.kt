/*
 * Wraps a list of InterestData with non-null code, message and status.
 */
package com.ixranix.bimatri.data.remote.entity

data class PersonalizationResponse(
    val code : String,
    val data : List<InterestData>,
    val message : String,
    val status : Boolean
)
