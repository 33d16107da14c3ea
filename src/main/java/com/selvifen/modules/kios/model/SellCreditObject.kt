/*
 * Pairs a transaction id, empty by default, with optional sell-credit data.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject

data class SellCreditObject(
    var transid: String = "",
    var data: SellCreditData? = null
) : CommonObject()
