package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parent Data response for Account list information under manage account.
 */

@Parcelize
data class ParentData(
    var msisdn: String,
    var serviceType: String,
    var name: String,
    var imagelocation: String,
): Parcelable
