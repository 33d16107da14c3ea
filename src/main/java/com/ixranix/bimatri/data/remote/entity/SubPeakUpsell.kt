/*
 * Holds quota and validity strings, both declared var so they can be reassigned after
 * construction.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubPeakUpsell(
    var quota: String,
    var validity: String
)
