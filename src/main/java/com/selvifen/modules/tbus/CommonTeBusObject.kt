/*
 * A response envelope of nullable status strings with an optional TeBusData payload, open for
 * subclassing.
 */
package com.selvifen.modules.tbus

open class CommonTeBusObject(
    val status: String? = null,
    val code: String? = null,
    val message: String? =null,
    val transid: String? = null,
    val data: TeBusData? = null
) {
}
