/*
 * Immutable Parcelable holder for button, image, title and description strings, each defaulting to
 * an empty string.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSuccessFailure(
    val button: String ="",
    val image: String ="",
    val title: String ="",
    val desc: String =""
): Parcelable
