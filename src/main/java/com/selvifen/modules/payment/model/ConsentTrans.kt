/*
 * Holds title, description and deeplink text fields; each is nullable and defaults to null when
 * absent.
 */
package com.selvifen.modules.payment.model

data class ConsentTrans(
    val deeplink_external : String? = null,
    val deeplink_title : String? = null,
    val deeplink_url : String? = null,
    val desc : String? = null,
    val title : String? = null,
)
