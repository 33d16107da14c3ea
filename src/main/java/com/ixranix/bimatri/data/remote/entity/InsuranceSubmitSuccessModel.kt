/*
 * Holds a submission result: a FintechPaymentResponseModel, an extPaymentUrl that may be null, the
 * rest flag, and two counts in seconds, intervalInSeconds and maxTimeInSeconds.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

class InsuranceSubmitSuccessModel(
    @SerializedName("extPaymentRestResponse") val extPaymentRestResponse: FintechPaymentResponseModel,
    @SerializedName("extPaymentUrl") val extPaymentUrl: String?,
    @SerializedName("rest") val rest: Boolean,
    @SerializedName("intervalInSeconds") val intervalInSeconds: Int,
    @SerializedName("maxTimeInSeconds") val maxTimeInSeconds: Int
)
