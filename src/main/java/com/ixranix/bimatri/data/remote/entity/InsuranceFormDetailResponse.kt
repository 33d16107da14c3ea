/*
 * Wraps one insurance form's details with response status, message and code.
 */
package com.ixranix.bimatri.data.remote.entity

data class InsuranceFormDetailResponse(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: FormDetail
)
