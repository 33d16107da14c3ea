/*
 * Maps the nullable "redeemsuccess" JSON key onto shared dialog display content.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class IMPoinRewardSuccess(
    @SerializedName("redeemsuccess")
    val redeemSuccess: CommonDialogDisplayObject?
)
