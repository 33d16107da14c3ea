/*
 * Response wrapper pairing a DataGraphPulsa payload with a message and a status flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class CustomerAndRewardResponse(
    val data: DataGraphPulsa,
    val message: String,
    val status: Boolean
)
