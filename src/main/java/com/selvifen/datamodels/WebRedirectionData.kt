/*
 * Maps the JSON key redirecturl to a redirect URL that may be null.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class WebRedirectionData(@SerializedName("redirecturl") val redirectURL: String?)
