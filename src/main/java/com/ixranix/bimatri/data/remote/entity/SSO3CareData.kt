/*
 * @Parcelize generates the Parcelable code for this single endpoint string, so it can travel in a
 * Bundle or Intent.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SSO3CareData(
    val endpoint: String
): Parcelable
