/*
 * Gson binds the "cvm_mission_complete" JSON key to a nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class MissionOfferCompletePopup(
    @SerializedName("cvm_mission_complete") val cvmMissionComplete: CommonDialogDisplayObject?
)
