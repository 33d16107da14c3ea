/*
 * Response envelope: code, message, status flag and non-null profile data.
 */
package com.ixranix.bimatri.data.remote.entity

data class GetProfileFrontLinerResponse(
        val code: Int,
        val data: DataProfileFrontLiner,
        val message: String,
        val status: Boolean
)
