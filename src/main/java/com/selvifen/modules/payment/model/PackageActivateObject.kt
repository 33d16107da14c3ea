package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/*
* Package activation response object class
* */
data class PackageActivateObject (
    val data: PackageActivateData? = null,
    @SerializedName("transid")
    val transId: String? = null
): CommonObject()
