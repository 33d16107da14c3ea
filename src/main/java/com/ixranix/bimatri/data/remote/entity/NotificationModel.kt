/*
 * Request body extending BaseRequest, in which every field is optional and defaults to null.
 */
package com.ixranix.bimatri.data.remote.entity

class NotificationModel(
    val id: Long? = null,
    val ids: Array<Long?>? = null,
    val last: Long? = null,
    val isGroup: String? = null
) : BaseRequest()
