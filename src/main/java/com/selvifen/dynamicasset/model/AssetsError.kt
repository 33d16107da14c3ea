/*
 * Carries an error's description, numeric code and optional payload.
 */
package com.selvifen.dynamicasset.model

data class AssetsError(
    val errorsDesc: String = "",
    val errorCode: Int = -1,
    val data: Any? = null
)
