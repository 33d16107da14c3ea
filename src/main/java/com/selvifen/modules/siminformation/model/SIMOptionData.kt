/*
 * One entry in SIMInformationObject's list; @Parcelize generates its Parcelable code, and every
 * property is mutable.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SIMOptionData(
    var title: String,
    var image: String,
    var url: String,
    var type: String,
    var status: String,
    var external: Boolean
): Parcelable
