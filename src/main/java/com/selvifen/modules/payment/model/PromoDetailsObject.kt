/*
 * Wraps a nullable list of PromoDetailsData, extending CommonObject for shared fields.
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject

data class PromoDetailsObject(
    val data: List<PromoDetailsData>?
) : CommonObject()
