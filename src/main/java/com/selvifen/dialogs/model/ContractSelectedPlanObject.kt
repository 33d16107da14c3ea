/*
 * Gson maps the JSON key contractselectnewplan onto one nullable dialog display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ContractSelectedPlanObject(
    @SerializedName("contractselectnewplan")
    val contractSelectNewPlan: CommonDialogDisplayObject?
)
