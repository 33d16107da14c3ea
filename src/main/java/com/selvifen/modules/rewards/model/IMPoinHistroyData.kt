/*
 * Holds a loyalty transaction listing; every scalar, even totalcount and returncode, is a String.
 */
package com.selvifen.modules.rewards.model

data class IMPoinHistroyData(
    val lmssubtransactions: Lmssubtransactions,
    val loyaltyid: String,
    val requesttype: String,
    val returncode: String,
    val returnmsg: String,
    val totalcount: String,
    val transactionid: String
)
