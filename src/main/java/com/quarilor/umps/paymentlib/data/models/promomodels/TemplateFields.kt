/*
 * Carries a template's web link, defaulting to an empty string.
 */
package com.quarilor.umps.paymentlib.data.models.promomodels

data class TemplateFields(
    val webLink: String = ""
)
