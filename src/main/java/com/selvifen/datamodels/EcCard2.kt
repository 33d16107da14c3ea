/*
 * Pairs an icon string with a banner string, without Gson key annotations.
 */
package com.selvifen.datamodels

data class EcCard2(
    val icon: String,
    val banner: String
)
