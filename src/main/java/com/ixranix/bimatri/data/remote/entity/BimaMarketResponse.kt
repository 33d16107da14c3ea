package com.ixranix.bimatri.data.remote.entity

/**
 * code is typed Any?, so it accepts a value of any type or null.
 */
data class BimaMarketResponse (
    val id : Int = 0,
    val code : Any?,
    val data: List<DataMarket> = emptyList(),
    val message : String,
    val status : Boolean
)
