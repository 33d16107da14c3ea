/*
 * Holds the optional links a fintech payment response carries, such as QR and deep links, status
 * and cancel endpoints with their HTTP methods, and store links.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every field defaults to null, so any subset can be given.
 */
class FintechPaymentActionModel(val qrurl: String? = null, val deeplinkUrl: String? = null,
                                val statusUrl: String? = null, val statusUrlMethod: String? = null,
                                val cancelUrl: String? = null, val cancelUrlMethod: String? = null,
                                val playStoreUrl: String? = null, val appStoreUrl: String? = null,
                                val redirectUrl: String? = null,
                                // a pending transaction's charging url, the link its native app opens
                                val nativeUrl: String? = null)
