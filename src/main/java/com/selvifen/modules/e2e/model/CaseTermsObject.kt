/*
 * Wraps a CaseTermsData payload in a CommonObject subclass.
 */
package com.selvifen.modules.e2e.model

import com.selvifen.dataclass.CommonObject

data class CaseTermsObject(
    val data: CaseTermsData
) : CommonObject()
