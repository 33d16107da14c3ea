/*
 * Wraps CaseAddResponseData with a transid, as a subclass of CommonObject.
 */
package com.selvifen.modules.e2e.model

import com.selvifen.dataclass.CommonObject

data class CaseAddResponseObject (

	val data : CaseAddResponseData,
	val transid : String
) : CommonObject()
