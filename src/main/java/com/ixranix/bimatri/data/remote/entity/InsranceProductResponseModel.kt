/*
 * Wraps insurance product data with the response status, message and code.
 */
package com.ixranix.bimatri.data.remote.entity

class InsranceProductResponseModel (

    val status: Boolean,
    val message: String,
    val code: Int,
    val data: InsuranceDataModel
)
