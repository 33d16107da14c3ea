/*
 * Gson model of twelve String texts, each read from its SerializedName key or else the property's
 * own name.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are typed non-null, but Gson sets them by reflection, so a missing key can still leave
 * null here.
 */
data class AppRating(
    val appRating: String,
    val button: String,
    val categories: String,
    val desc: String,
    val image: String,
    @SerializedName("please_select_one")
    val pleaseSelectOne: String,
    @SerializedName("select_one_item")
    val selectOneItem: String,
    @SerializedName("store_button")
    val storeButton: String,
    @SerializedName("store_desc")
    val storeDesc: String,
    @SerializedName("tell_us_indetail")
    val tellUsInDetail: String,
    @SerializedName("thankyou_feedback")
    val thankYouFeedback: String,
    val title: String
)
