/*
 * Response wrapper whose data holds a PartnerDetail or null; only message is non-null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PartnerDetailsResponse(
    val code: Int?,
    var status: Boolean?,
    var message: String,
    var data: PartnerDetail?,
)
