/*
 * Wraps a status flag, message, code and array of help entries.
 */
package com.ixranix.bimatri.data.remote.entity

class InsuranceHelpResponseModel(
    var status: Boolean,
    var message: String,
    var code: Int,
    var data: Array<InsuranceHelpModel>
)
