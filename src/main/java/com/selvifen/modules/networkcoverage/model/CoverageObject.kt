/*
 * Response type extending CommonObject; JSON key transid fills transId, and data holds one
 * CoverageData.
 */
package com.selvifen.modules.networkcoverage.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class CoverageObject(
    @SerializedName("transid")
    val transId: String,

    val data: CoverageData
) : CommonObject()
