/*
 * Holds six required string fields with no defaults, so every value must be supplied when
 * constructed.
 */
package com.selvifen.modules.payment.model

data class ESBCheckEligibilityData(
    val msisdn : String,
    val servicebetransid : String,
    val servicedesc : String,
    val servicename : String,
    val servicestatus : String,
    val transid : String
)
