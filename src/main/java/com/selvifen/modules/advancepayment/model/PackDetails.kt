/*
 * Holds one pack's details as parsed by Gson; the SerializedName annotations map the JSON keys
 * "benfits", "isprime", "mainquota" and "packagename" onto these properties, and flags and amounts
 * such as isPrime and price are kept as strings.
 */
package com.selvifen.modules.advancepayment.model

import com.google.gson.annotations.SerializedName

data class PackDetails(

    @SerializedName("benfits")
    val benefit: Benfits,
    val contract: Contract,
    val credit: Credit,
    @SerializedName("isprime")
    val isPrime: String,
    @SerializedName("mainquota")
    val mainQuota: String,
    @SerializedName("packagename")
    val packageName: String,
    val price: String,
    val unit: String,
)
