/*
 * Groups the eligible, ineligible and notice content, and any of the three may be null.
 */
package com.selvifen.modules.emergencyservice.model

data class ECLoan(
    val eligible: Eligible?,
    val ineligible: Ineligible?,
    val notice: Notice?
)
