/*
 * Mutable holder of a lookup code, read-only flag, name and value, all nullable.
 */
package com.ixranix.bimatri.data.remote.entity

class DataAdvanceInfo(
		var lookupCode: String?,
		var isReadOnly: Boolean?,
		var name: String?,
		var value: String?
)
