/*
 * Mutable account figures, each defaulting to zero or an empty string.
 */
package com.selvifen.dataclass

data class UserInfo(
    var balance: Double = 0.0,
    var bonstripoin: Int = 0,
    var impoin: Int = 0,
    var quota: Long = 0L,
    var usage: Double = 0.0,
    var expdays: String = "",
    var bill: String = ""
)
