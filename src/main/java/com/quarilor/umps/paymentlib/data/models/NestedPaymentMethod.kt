/*
 * Groups PaymentMethod entries under a name, type and logo with an optional isNested flag, each
 * property bound by Gson to its same-named JSON key.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NestedPaymentMethod constructor(
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type:String?,
    @SerializedName("nestedPaymentMethods")
    var nestedPaymentMethods: ArrayList<PaymentMethod>,
    @SerializedName("isNested")
    var isNested:Boolean?,
    @SerializedName("logo")
    var logo:String?
)
