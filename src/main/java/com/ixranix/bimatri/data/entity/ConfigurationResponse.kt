/*
 * Holds the configuration payload parsed by Gson, mapping each upper-case JSON key through
 * @SerializedName to a Kotlin property, including a nested list of side-menu entries.
 */
package com.ixranix.bimatri.data.entity

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse (
    @SerializedName("CHATBOT_URL") val chatbotUrl: String,
    @SerializedName("ECOMMERCE_URL") val ecommerceUrl: String,
    @SerializedName("GENERIC_SEARCH_BAR_PLACEHOLDER") val genericSearchbarPlaceholder : String,
    @SerializedName("KMS3CARE") val kms3care: String,
    @SerializedName("LEAVE_MESSAGE_URL") val leaveMessageUrl: String,
    @SerializedName("MAX_EINVOICE") val maxEInvoice: String,
    @SerializedName("PULLNOTIF_MINMAX") val pullNotifMinMax: String,
    @SerializedName("PULLNOTIFICATION_MINMAX") val pullNotificationMinmax : String,
    @SerializedName("PURCHASE_SIM_CARD_URL") val purchaseSimCardUrl : String,
    @SerializedName("SIDE_MENU") val sideMenu : List<SideMenu>,
    @SerializedName("TRI_CARE_URL") val triCareUrl: String,
    @SerializedName("VOTE_LEVEL_AREA_LABEL") val voteLevelAreaLabel : String,
    @SerializedName("VOTE_LEVEL_AREA_PLACEHOLDER") val  voteLevelAreaPlaceholder : String,
    @SerializedName("HIDE_MISSION_TAB") val hideMissionTab : String? = "1",
)
