/*
 * Same shape as Eligible plus a reason string, also not Parcelable.
 */
package com.selvifen.modules.advancepayment.model

data class Ineligible(
        val button: String,
        val desc: String,
        val image: String,
        val reason: String,
        val title: String
)
