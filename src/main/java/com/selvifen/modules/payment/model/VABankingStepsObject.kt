/*
 * Gson fills virtualBankingSteps from the "virtual_banking_steps" key; null when absent.
 */
package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

data class VABankingStepsObject(
    @SerializedName("virtual_banking_steps")
    val virtualBankingSteps: VirtualBankingObject?
)
