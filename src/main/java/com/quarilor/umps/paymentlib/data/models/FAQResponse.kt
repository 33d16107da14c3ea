/*
 * Without @SerializedName, Gson matches JSON keys to these exact property names.
 */
package com.quarilor.umps.paymentlib.data.models

data class  FAQResponse(val data: DataFAQ?, val errorDescription: String?,
                        val httpStatus: String?, val message: String?,
                        val status: String?)
