/*
 * The top-level history response: a transaction id plus groups of transaction history.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Extends CommonObject, so it carries whatever fields that base class declares. The transid key
 * maps to transId.
 */
data class HistoryObject(
    @SerializedName("transid") val transId: String = "",
    val data: ArrayList<HistoryListData>
) : CommonObject()
