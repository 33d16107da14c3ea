/*
 * Holds customer identifiers and contact fields; every field defaults to zero, null or an empty
 * string when omitted.
 */
package com.quarilor.umps.paymentlib.data.models.paymentDetails

data class CustomerDetails(
    val customerId: Int=0,
    val customerProfileId: Int=0,
    val email: Any? = null,
    val firstName: Any? = null,
    val lastName: Any? = null,
    val phone: String=""
)
