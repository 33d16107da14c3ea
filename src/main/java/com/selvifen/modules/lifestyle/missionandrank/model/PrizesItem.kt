/*
 * Nullable string fields of one prize entry, each defaulting to empty.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

data class PrizesItem(
    val icon: String? = "",
    val lable: String? = "",
    val value: String? = "",
    val order: String? = ""
)
