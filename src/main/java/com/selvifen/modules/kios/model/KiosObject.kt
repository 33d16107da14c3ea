/*
 * Extends CommonObject with transid, an optional KiosData payload and an isRegistered string read
 * from the isregistered key.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * When omitted from the constructor, transid is an empty string rather than null.
 */
data class KiosObject(@SerializedName("transid") var transid: String = "",
                      var data: KiosData?,
                      // the reseller's registration answer, compared with Constants.KEY_YES / KEY_NO
                      @SerializedName("isregistered") var isRegistered: String? = null) : CommonObject()
