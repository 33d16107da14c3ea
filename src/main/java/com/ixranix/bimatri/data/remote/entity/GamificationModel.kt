/*
 * Image URLs, an integer popup flag and a nested GamificationUrl.
 */
package com.ixranix.bimatri.data.remote.entity

data class GamificationModel(
    val widgetImageURL: String,
    val spinwheelPopupFlag: Int,
    val spinwhPopupImageURL: String,
    val gamificationUrl: GamificationUrl
)
