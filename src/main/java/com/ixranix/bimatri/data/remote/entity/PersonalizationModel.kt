/*
 * Groups nullable call plan, IMEI, language number, MSISDN and secret key values.
 */
package com.ixranix.bimatri.data.remote.entity

data class PersonalizationModel(
    val callPlan : String?,
    val imei : String?,
    val language : Int?,
    val msisdn : String?,
    val secretKey : String?
)
