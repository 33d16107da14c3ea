/*
 * Bundles the six string fields that describe a case to add.
 */
package com.selvifen.modules.e2e.model

data class AddCaseObject (

	val Origin : String,
	val code : String,
	val description : String,
	val priority : String,
	val subject : String,
	val type : String
)
