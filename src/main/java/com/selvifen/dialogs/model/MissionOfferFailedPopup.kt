/*
 * Gson binds the "cvm_mission_failed" JSON key to a nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class MissionOfferFailedPopup(
    @SerializedName("cvm_mission_failed") val cvmMissionFailed: CommonDialogDisplayObject?
)
