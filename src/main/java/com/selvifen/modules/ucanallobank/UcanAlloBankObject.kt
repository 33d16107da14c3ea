/*
 * Wraps the JSON "data" object as a Data value on top of CommonObject.
 */
package com.selvifen.modules.ucanallobank

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UcanAlloBankObject(
    @SerializedName("data") @Expose val data: Data
) : CommonObject()
