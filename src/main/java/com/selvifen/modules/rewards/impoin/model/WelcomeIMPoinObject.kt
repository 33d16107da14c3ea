/*
 * Parcelable wrapper that holds exactly one Welcometoimpoin value.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeIMPoinObject(val welcometoimpoin: Welcometoimpoin) : Parcelable
