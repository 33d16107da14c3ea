/*
 * One linked account's email, id and title; email and id stay mutable after parsing.
 */
package com.selvifen.modules.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialData(
    var email: String? = null,
    var id: String? = null,
    val title: String? = null,
) : Parcelable
