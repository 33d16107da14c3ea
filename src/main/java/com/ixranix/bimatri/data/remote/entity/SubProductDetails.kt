/*
 * Maps the JSON key "Kuota Reguler", which contains a space, onto one catalog field through Gson's
 * SerializedName.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class SubProductDetails(
    @SerializedName("Kuota Reguler") val KuotaReguler: KuotaRegulerCatalog
)
