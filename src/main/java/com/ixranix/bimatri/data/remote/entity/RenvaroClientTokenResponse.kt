/*
 * Holds a client token, its id and expiry; @Parcelize generates the Parcelable code for passing it
 * between components.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenvaroClientTokenResponse(
    val id: String,
    val token: String,
    val expiresIn: Int
) : Parcelable
