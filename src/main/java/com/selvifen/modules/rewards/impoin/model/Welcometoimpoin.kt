/*
 * Parcelable pair of WelcomeIMPoinData values, kept in the fields en and id.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Welcometoimpoin(
    val en: WelcomeIMPoinData,
    val id: WelcomeIMPoinData
): Parcelable
