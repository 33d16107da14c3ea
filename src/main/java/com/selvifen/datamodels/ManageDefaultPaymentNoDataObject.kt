/*
 * Gson maps the JSON key manage_default_payment onto one nullable CommonNoDataDisplayObject
 * wrapper.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ManageDefaultPaymentNoDataObject(
    @SerializedName("manage_default_payment")
    val manageDefaultPayment: CommonNoDataDisplayObject?
)
