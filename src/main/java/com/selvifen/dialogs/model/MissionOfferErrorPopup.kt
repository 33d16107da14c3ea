/*
 * Gson binds the "cvm_no_offers" JSON key to a nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class MissionOfferErrorPopup(
    @SerializedName("cvm_no_offers") val cvmNoOffers: CommonDialogDisplayObject?
)
