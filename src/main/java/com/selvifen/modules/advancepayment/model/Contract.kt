/*
 * Three nullable strings, made Parcelable so they can pass through Android bundles.
 */
package com.selvifen.modules.advancepayment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contract(
        val desc: String?,
        val period: String?,
        val unit: String?
) : Parcelable
