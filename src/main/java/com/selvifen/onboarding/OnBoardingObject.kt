package com.selvifen.onboarding

import com.google.gson.annotations.SerializedName

/** The "onboarding" stories of appconfig.json, per language. */
data class OnBoardingObject(@SerializedName("onboarding") val onBoarding: Languages) {
    data class Languages(val en: List<OnBoardingData>, val id: List<OnBoardingData>)
}
