/*
 * Gson model for a catalog product's detail block, whose JSON keys are Indonesian phrases
 * containing spaces, mapped onto plain Kotlin properties.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class ProductDetailsCatalog(
    @SerializedName("Kuota Reguler")
    val KuotaReguler: KuotaRegulerCatalog,
    @SerializedName("Kuota Streaming")
    val KuotaStreaming: KuotaStreaming,
    @SerializedName("Masa Berlaku")
    val MasaBerlaku: MasaBerlaku,
    @SerializedName("Perpanjangan Otomatis")
    val PerpanjanganOtomatis: PerpanjanganOtomatis,
    @SerializedName("SMS Sesama Tri")
    val SMSSesamaTri: SMSSesamaTri,
    @SerializedName("Telepon Semua Operator")
    val TeleponSemuaOperator: TeleponSemuaOperator,
    @SerializedName("Telepon Sesama Tri")
    val TeleponSesamaTri: TeleponSesamaTri
)
