/*
 * Request body with an optional trigger and notification id, both null by default.
 */
package com.ixranix.bimatri.data.remote.entity

data class CSATStatusRequest(
    val trigger: String? = null,
    val notificationId: String? = null
) : BaseRequest()
