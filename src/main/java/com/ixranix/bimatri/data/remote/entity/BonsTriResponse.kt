/*
 * Holds an optional message, status flag and total point value, with the total kept as a String.
 */
package com.ixranix.bimatri.data.remote.entity

data class BonsTriResponse (
    val message: String?,
    val status: Boolean?,
    val stotalPoin: String?

)
