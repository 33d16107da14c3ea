/*
 * Header, subheader, link and color strings for an info block; each may be null.
 */
package com.quarilor.umps.paymentlib.data.models

data class InfoText(
    val infoTextHeader: String?,
    val infoTextSubHeader: String?,
    val websiteLinkText: String?,
    val websiteLink: String?,
    val buttonColor: String?,
    val textColor: String?,
    val backgroundColor: String?
)
