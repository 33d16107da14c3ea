/*
 * Parcelable response envelope: code, message, status flag and nullable front-liner data payload.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrontLinerResponse(
    val code: Int,
    val data: FrontLinerData?,
    val message: String,
    val status: Boolean
):Parcelable
