/*
 * Describes splash screen headers, subheader, button text and images, with every field optional.
 */
package com.quarilor.umps.paymentlib.data.models.footerdata

data class SplashScreenData(
    val splashImageURL: String? = null,
    val header1: String? = null,
    val header2: String? = null,
    val header3: String? = null,
    val subHeader1: String? = null,
    val buttonText: String? = null,
    val splashImageArrayURL: List<String> = emptyList()
)
