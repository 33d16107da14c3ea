/*
 * Maps the nullable "redeemfail" JSON key onto shared dialog display content.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class IMPoinRewardFail(
    @SerializedName("redeemfail")
    val redeemFail: CommonDialogDisplayObject?
)
