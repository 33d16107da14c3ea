/*
 * Wraps a code, message, status flag and list of history records.
 */
package com.ixranix.bimatri.data.remote.entity

class InsuranceHistoryResponseModel (
	val code: Int,
	val message: String,
	val status: Boolean,
	val data: List<InsuranceHistoryModel>
)
