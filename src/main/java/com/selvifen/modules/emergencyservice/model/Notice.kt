/*
 * Holds five text fields for a notice, passed between Android components as a Parcelable.
 */
package com.selvifen.modules.emergencyservice.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notice(
    val title: String,
    val desc: String,
    val button: String,
    val terms: String,
    val info: String
): Parcelable
