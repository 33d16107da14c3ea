/*
 * Parcelable holder for one welcome entry's text fields, image string and Moreinfo.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeIMPoinData(val desc: String, val image: String, val moredesc: String, val moreinfo: Moreinfo, val title: String): Parcelable
