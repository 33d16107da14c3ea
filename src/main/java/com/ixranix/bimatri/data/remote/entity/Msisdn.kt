/*
 * Pairs a nullable iccid string with a nullable msisdn string.
 */
package com.ixranix.bimatri.data.remote.entity

data class Msisdn(
    val iccid: String?,
    val msisdn: String?
)
