/*
 * Groups bank and certification logo lists, privacy and terms URLs, a footer header and splash
 * screen content.
 */
package com.quarilor.umps.paymentlib.data.models.footerdata

data class FooterDataAll(
    val bankLogoList: List<String> = listOf(),
    val certLogoList: List<String> = listOf(),
    val privacyURL: String? = null,
    val tncURL: String? = null,
    val footerHeader: String? = null,
    var splashScreenData: SplashScreenData? = null
)
