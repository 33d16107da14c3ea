package com.ixranix.bimatri.data.remote.entity

/** Bill lines of a water bill inquiry. */
data class BillDetails(
    val billDate: String? = null,
    val totalPremium: String? = null,
    val penalty: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<BillDetails>(BillDetails::class.java)
}
