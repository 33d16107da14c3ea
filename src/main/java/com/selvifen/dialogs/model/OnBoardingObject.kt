/*
 * Top-level Gson wrapper whose onBoarding field is filled from the JSON key missiiononboarding,
 * spelled exactly so.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class OnBoardingObject(@SerializedName("missiiononboarding") val onBoarding: OnBoarding)
