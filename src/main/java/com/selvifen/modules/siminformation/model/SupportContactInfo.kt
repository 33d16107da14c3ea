/*
 * Pairs a title with a contact list; @Parcelize generates its Parcelable implementation.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportContactInfo(
    val contacts: List<SupportContact>,
    val title: String
) : Parcelable
