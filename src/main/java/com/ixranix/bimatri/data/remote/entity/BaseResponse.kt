/*
 * Generic response envelope: a numeric code, an untyped data payload, a message, a status flag and
 * an optional error flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class BaseResponse (

                           val code: Int,
                           val data : Any,
                           val message: String,
                           val status: Boolean,
                           val error: Boolean? = null
        )
