/*
 * Pairs a transaction id with the package lists in a response that extends CommonObject.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject

data class KiosPackObject(
    var transid: String,
    var data: KiosPackList
) : CommonObject()
