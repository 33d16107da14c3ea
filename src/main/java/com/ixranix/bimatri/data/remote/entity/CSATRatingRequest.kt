/*
 * Request body that adds a trigger string to the shared BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

data class CSATRatingRequest(
    val trigger: String,
) : BaseRequest()
