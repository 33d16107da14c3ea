/*
 * Wraps footer content with status, HTTP status and message strings; data stays null when absent.
 */
package com.quarilor.umps.paymentlib.data.models.footerdata

data class FooterData(
    val `data`: FooterDataAll? = null,
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val status: String = ""
)
