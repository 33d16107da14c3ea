/*
 * Holds two lists of OnBoardingData, one under en and one under id.
 */
package com.selvifen.dialogs.model

data class OnBoarding(val en: List<OnBoardingData>, val id: List<OnBoardingData>)
