/*
 * Parcelable alert with title, description, button text, page URL, icon, group and external
 * fields, all strings.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Kotlin callers may omit any constructor argument, which then defaults to an empty string.
 */
@Parcelize
data class E2EAlert(
    val title: String = "",
    val pageurl: String = "",
    val buttontext: String = "",
    val description: String = "",
    val icon: String = "",
    val group: String = "",
    val external: String = "",
) : Parcelable
