package com.ixranix.bimatri.data.remote.entity

/**
 * Every field is nullable, so any of these URLs may be absent. As a plain class, two instances are
 * equal only if they are the same object.
 */
class FintechPaymentActionModel(val qrurl: String?, val deeplinkUrl: String?,
                                val statusUrl: String?, val statusUrlMethod: String?,
                                val cancelUrl: String?, val cancelUrlMethod: String?,
                                val playStoreUrl: String?, val appStoreUrl: String?,
                                val redirectUrl: String?)
