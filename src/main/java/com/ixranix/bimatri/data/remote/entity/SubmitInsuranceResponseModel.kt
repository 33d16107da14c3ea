/*
 * A plain class rather than a data class, with a nullable, reassignable data field beside fixed
 * status, message and code.
 */
package com.ixranix.bimatri.data.remote.entity

class SubmitInsuranceResponseModel (
    val status: Boolean,
    val message: String,
    val code: Int,
    var data: InsuranceSubmitSuccessModel?
)
