/*
 * Wraps the number payload under the response's "data" key and extends CommonObject. Unlike what
 * it contains, it is not Parcelable.
 */
package com.selvifen.modules.managenumber.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ManageNumberObject(
    @SerializedName("data")
    val data: ManageNumberData
) : CommonObject()
