/*
 * Gson-mapped request body holding a transaction amount and description, both as text.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TransactionWebApiRequest(

	@field:SerializedName("amount")
	val amount: String,

	@field:SerializedName("description")
	val description: String
)
