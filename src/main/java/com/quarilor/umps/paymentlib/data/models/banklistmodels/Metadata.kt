/*
 * Holds a single bic code string, which is empty when none is supplied.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

data class Metadata(
    val biccode: String = ""
)
