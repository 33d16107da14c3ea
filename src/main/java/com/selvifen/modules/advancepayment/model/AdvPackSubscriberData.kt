/*
 * Holds a subscriber's status and user type as two plain strings.
 */
package com.selvifen.modules.advancepayment.model

data class AdvPackSubscriberData(
    val status: String,
    val usertype: String
)
