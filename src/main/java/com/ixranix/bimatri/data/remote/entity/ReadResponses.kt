/*
 * Wraps one non-null Boolean status value in a data class.
 */
package com.ixranix.bimatri.data.remote.entity

data class ReadResponses(
    val status:Boolean
)
