/*
 * Holds the FAQ endpoint's reply: three status texts plus the DataFAQ payload.
 */
package com.quarilor.umps.pspsdk.setting

import com.quarilor.umps.paymentlib.data.models.DataFAQ

data class FaqResponse(
    val status: String,
    val message: String,
    val httpStatus: String,
    val data: DataFAQ
)
