/*
 * Request payload whose fields are all nullable, including a mutable ArrayList of interest ids and
 * an Int language value.
 */
package com.ixranix.bimatri.data.remote.entity

import java.util.ArrayList

data class SubmitInterestEntity(
    val callPlan: String?,
    val imei: String?,
    val interestId: ArrayList<Int>?,
    val language: Int?,
    val msisdn: String?,
    val secretKey: String?
)
