/*
 * Sell-credit response payload with an optional tip, a button label and a page URL.
 */
package com.selvifen.modules.kios.model

data class SellCreditData(
    var protip: String? = null,
    var buttontext: String,
    var pageurl: String
)
