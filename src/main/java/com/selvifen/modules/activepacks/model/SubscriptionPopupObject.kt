/*
 * Gson model mapping the subscriptionplanlist JSON key to a nullable menu list object.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.datamodels.CommonMenuListObject
import com.google.gson.annotations.SerializedName

data class SubscriptionPopupObject(
    @SerializedName("subscriptionplanlist")
    val subscriptionMenuObject: CommonMenuListObject?
)
