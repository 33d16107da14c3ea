/*
 * Outer response type, adding a CRTermsConditionObject payload to CommonObject's fields.
 */
package com.selvifen.modules.tnc.model

import com.selvifen.dataclass.CommonObject

data class CRTermsCondition(val data: CRTermsConditionObject) : CommonObject()
