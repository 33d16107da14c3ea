/*
 * Holds the app configuration that Gson reads from JSON through the SerializedName keys, and turns
 * it into the local ConfigurationEntity. It is Parcelable through @Parcelize, so it can travel in
 * Android Bundles and Intents. Only some of its values reach the entity; the rest are read from
 * this object directly.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.ixranix.bimatri.data.local.entity.ConfigurationEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. When a key is absent from the JSON, the default stays: customDataAtHome is false,
 * customDataAtBuy is "0" and hideMissionTab is "1". An explicit JSON null still replaces these
 * with null. kms3care has no SerializedName, so its JSON key is the property name itself.
 * customNotifTime and customDataKikidaFeature are var, so they can be changed after parsing.
 */
@Parcelize
data class ConfigurationResponse(
    @SerializedName("chatbot_url")
    val chatbotUrl: String? = null,
    @SerializedName("ecommerce_url")
    val ecommerceUrl: String? = null,
    @SerializedName("generic_searchbar_placeholder")
    val genericSearchbarPlaceholder: String? = null,
    val kms3care: String? = null,
    @SerializedName("leave_message_url")
    val leaveMessageUrl: String? = null,
    @SerializedName("max_e_invoice")
    val maxEInvoice: String? = null,
    @SerializedName("pull_notif_min_max")
    val pullNotifMinMax: String? = null,
    @SerializedName("pull_notification_minmax")
    val pullNotificationMinmax: String? = null,
    @SerializedName("purchase_sim_card_url")
    val purchaseSimCardUrl: String? = null,
    @SerializedName("side_menu")
    val sideMenu: List<SideMenu>? = null,
    @SerializedName("tri_care_url")
    val triCareUrl: String? = null,
    @SerializedName("vote_level_area_label")
    val voteLevelAreaLabel: String? = null,
    @SerializedName("vote_level_area_placeholder")
    val voteLevelAreaPlaceholder: String? = null,
    @SerializedName("promo_floating_icon")
    val promoFloatingIcon: String? = null,
    @SerializedName("promo_floating_url")
    val promoFloatingUrl: String? = null,
    @SerializedName("entertainment")
    val entertainment: Entertainment? = null,
    @SerializedName("online_service_chat_url")
    val onlineServiceChatUrl: String? = null,
    @SerializedName("online_service_storelocator_url")
    val onlineServiceStorelocatorUrl: String? = null,
    @SerializedName("3millionhome")
    val customDataAtHome: Boolean? = false,
    @SerializedName("custom_beranda_3millionhome_description")
    val customDataHomeDescription: String? = null,
    @SerializedName("custom_beranda_3millionhome_icon")
    val customDataHomeIcon: String? = null,
    @SerializedName("custom_beranda_3millionhome_title")
    val customDataHomeTitle: String? = null,
    @SerializedName("custom_beranda_3millionhome_button")
    val customDataHomeButton: String? = null,
    @SerializedName("beli_show")
    val customDataAtBuy: String? = "0",
    @SerializedName("custom_notif_time")
    var customNotifTime: Int? = null,
    @SerializedName("custom_kikida_feature")
    var customDataKikidaFeature: String? = null,
    @SerializedName("beranda_hide_misi_tab")
    val hideMissionTab: String? = "1" // default aktif
) : Parcelable

/**
 * Copies every field one to one into the local entity; pullNotifMinMax and pullNotificationMinmax
 * are carried over as two separate fields.
 */
fun ConfigurationResponse.toConfigurationEntity(): ConfigurationEntity {
    // Only the first thirteen properties are passed, from chatbotUrl through
    // voteLevelAreaPlaceholder. Promo, entertainment, online-service, custom home, buy,
    // notification-time, kikida and mission-tab values are not passed here. sideMenu is handed
    // over as the same list reference.
    return ConfigurationEntity(
        chatbotUrl = chatbotUrl,
        ecommerceUrl = ecommerceUrl,
        genericSearchbarPlaceholder = genericSearchbarPlaceholder,
        kms3care = kms3care,
        leaveMessageUrl = leaveMessageUrl,
        maxEInvoice = maxEInvoice,
        pullNotifMinMax = pullNotifMinMax,
        pullNotificationMinmax = pullNotificationMinmax,
        purchaseSimCardUrl = purchaseSimCardUrl,
        sideMenu = sideMenu,
        triCareUrl = triCareUrl,
        voteLevelAreaLabel = voteLevelAreaLabel,
        voteLevelAreaPlaceholder = voteLevelAreaPlaceholder,
    )
}
