/*
 * Carries the five nullable fields of a create-Pln request on top of BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

class CreatePlnRequestModel(
    bimaProductId: String?,
    partnerProductId: String?,
    customerId: String?,
    paymentCode: String?,
    paymentPeriod: String?
) : BaseRequest() {
    var bimaProductId: String? = null

    var partnerProductId: String? = null

    var customerId: String? = null

    var paymentCode: String? = null

    var paymentPeriod: String? = null

    /**
     * The properties start null and init copies the constructor values in, so callers may still
     * change them afterwards.
     */
    init {
        this.bimaProductId = bimaProductId
        this.partnerProductId = partnerProductId
        this.customerId = customerId
        this.paymentCode = paymentCode
        this.paymentPeriod = paymentPeriod
    }
}
