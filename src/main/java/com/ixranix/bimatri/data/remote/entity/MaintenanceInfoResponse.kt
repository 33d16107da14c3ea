/*
 * Holds a maintenance check reply: status, optional message, code and a boolean payload.
 */
package com.ixranix.bimatri.data.remote.entity

data class MaintenanceInfoResponse(
        val status: Boolean,
        val message: String?,
        val code: Int,
        val data:Boolean
)
