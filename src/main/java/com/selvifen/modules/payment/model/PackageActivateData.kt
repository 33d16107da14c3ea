package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

/*
* Package activation data class
* */
data class PackageActivateData (
    @SerializedName("buttontext")
    val buttonText: String? = null,
    @SerializedName("consenttrans")
    val consentTrans: ConsentTrans? = null,
    @SerializedName("pageurl")
    val pageURL: String? = null,
    @SerializedName("protip")
    val proTip: String? = null,
    val status: String? = null
)
