/*
 * Holds quota, validity and FAQ settings in mutable fields; quota bounds, interval and validity
 * hour are kept as strings, and validity options sit in lists.
 */
package com.ixranix.bimatri.data.remote.entity

data class ConfigurationCustomData(
    var matrixQuotaMin: String,
    var matrixQuotaMax: String,
    var dataQuotaInterval: String,
    var dataQuotaUom: String,
    var validityList: ArrayList<String>,
    var validityUom: String,
    var validityHour: String,
    var faq: String,
    var autoRenewal: String,
    var matrixValidity: List<MatrixValidityItem>
)
