/*
 * Pairs the TLS socket factory with its matching trust manager.
 */
package com.quarilor.umps.pspsdk.utils

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

internal data class SslConfig(
    val socketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager
)
