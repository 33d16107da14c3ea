/*
 * Carries a deeplink's url and full url, optional utm parameters, an optional defined flag and a
 * session id, as a BaseRequest subclass.
 */
package com.ixranix.bimatri.data.remote.entity

data class DeeplinkRequest(
    val url : String,
    val fullUrl : String,

    val utm : String?,
    val utmSource : String?,
    val utmMedium : String?,
    val utmCampaign : String?,
    val utmContent : String?,
    val utmTerm : String?,

    val isDefined : Boolean?,
    val sessionId : String?,
    ): BaseRequest()
