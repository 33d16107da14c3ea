/*
 * Wraps a banner promotion reply: a list of BannerData plus status, HTTP status text and message.
 */
package com.quarilor.umps.paymentlib.data.models.promomodels

import java.util.ArrayList

data class BannerPromoResponse(
    val data: ArrayList<BannerData> = arrayListOf(),
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val metadata: Any? = null,
    val status: Boolean = false
)
