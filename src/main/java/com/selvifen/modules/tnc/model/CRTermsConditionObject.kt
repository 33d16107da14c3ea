/*
 * Middle layer of the response, nesting CRTermsConditionData in a data property.
 */
package com.selvifen.modules.tnc.model

data class CRTermsConditionObject(
    val data: CRTermsConditionData
)
