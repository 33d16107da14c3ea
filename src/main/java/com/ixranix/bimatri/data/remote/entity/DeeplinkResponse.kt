/*
 * Holds a deeplink reply; browserType falls back to BrowserType.NONE's value when the constructor
 * gets no browserType argument.
 */
package com.ixranix.bimatri.data.remote.entity

data class DeeplinkResponse(
    val url : String?,
    val status : Boolean,
    val message : String,
    val browserType : String? = BrowserType.NONE.value,
    val popup: PopupResponse?
)
