/*
 * Open base class carrying nullable status, code and message strings.
 */
package com.selvifen.dataclass

open class CommonObject (
    val status: String? = null,
    val code: String? = null,
    val message: String? = null,
)
