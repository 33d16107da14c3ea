/*
 * Pairs a method code and name with a boolean rest flag.
 */
package com.ixranix.bimatri.data.remote.entity

data class Payment(
    val methodCode: String,
    val methodName: String,
    val rest:Boolean
)
