/*
 * Extends CommonObject with an optional transid and an untyped data payload, both null by default.
 */
package com.selvifen.dataclass

open class APIObject(
    val transid: String? = null,
    val data: Any? = null,
) : CommonObject()
