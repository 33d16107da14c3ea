/*
 * Response wrapper extending CommonObject, carrying an EnquireBilData that may be null.
 */
package com.selvifen.modules.inbox.model

import com.selvifen.dataclass.CommonObject

data class EnquireBilObject(val data: EnquireBilData?) : CommonObject()
