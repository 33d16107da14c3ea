/*
 * Holds balance details parsed by Gson, which reads defaultChannel from the default_channel key;
 * defaultChannel is a var, so it can change after parsing.
 */
package com.selvifen.modules.tokenisation.model

import com.google.gson.annotations.SerializedName

data class BalanceData(
    val name: String = "",
    val active: Boolean = false,
    @SerializedName("default_channel")
    var defaultChannel: Boolean = false,
    val balance: Balance? = null,
    val info: Info? = null,
    val msisdn: String? = null
)
