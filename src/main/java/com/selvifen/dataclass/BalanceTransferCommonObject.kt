/*
 * Open base class of four nullable strings: status, code, message and transid.
 */
package com.selvifen.dataclass

open class BalanceTransferCommonObject(
    val status: String? = null,
    val code: String? = null,
    val message: String? = null,
    val transid: String? = null,
)
