/*
 * Holds a reply's message, status flag and endpoint, any of which may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class BonsTriUrlResponse(
	val message: String?,
	val status: Boolean?,
	val endpoint: String?
)
