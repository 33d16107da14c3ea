/*
 * Wraps one non-null status flag in a data class, with value-based equality.
 */
package com.ixranix.bimatri.data.remote.entity

data class DeleteResponses(
    val status: Boolean
)
