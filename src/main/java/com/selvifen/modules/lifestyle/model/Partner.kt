/*
 * Holds a partner's name, logo, url and code, and any of them may be null.
 */
package com.selvifen.modules.lifestyle.model

data class Partner(
    val name: String?,
    val logo: String?,
    val url: String?,
    val code: String?
)
