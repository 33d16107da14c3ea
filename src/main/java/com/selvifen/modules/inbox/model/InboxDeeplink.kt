/*
 * Parcelable pair of a button label and link, both required non-null.
 */
package com.selvifen.modules.inbox.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxDeeplink(
    val buttonText: String,
    val link: String
) : Parcelable
