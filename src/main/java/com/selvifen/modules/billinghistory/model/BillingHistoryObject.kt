/*
 * Response wrapper that adds optional billing-history data to CommonObject.
 */
package com.selvifen.modules.billinghistory.model

import com.selvifen.dataclass.CommonObject

data class BillingHistoryObject(
        val data: BillingHistoryData? = null) : CommonObject()
