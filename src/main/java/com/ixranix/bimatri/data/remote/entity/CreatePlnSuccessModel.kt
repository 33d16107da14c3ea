/*
 * Holds a create-Pln reply: ids, status code and message, payment URL, rest flag and nested
 * FintechPaymentResponseModel.
 */
package com.ixranix.bimatri.data.remote.entity

class CreatePlnSuccessModel(
    var partnerTxnId: String,

    var statusCode: Int,

    var statusMessage: String,

    var orderId: String,

    var partnerExtRefId: String,

    var extPaymentUrl: String,

    var rest: Boolean,

    var extPaymentRestResponse: FintechPaymentResponseModel
)
