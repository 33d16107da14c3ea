/*
 * Pairs a non-null value string with a child of any type.
 */
package com.ixranix.bimatri.data.remote.entity

data class BonusAwarded (
	val child: Any,
	val value: String
)
