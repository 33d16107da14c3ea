/*
 * Describes one linked social account with its status flags.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSecured defaults to false when omitted but still accepts an explicit null.
 */
@Parcelize
data class SocialAccountInfo(
    val name: String,
    val id: String,
    val status: Boolean,
    val isSecured : Boolean? = false
): Parcelable
