/*
 * Holds two OfflineData values, en and id, made Parcelable by @Parcelize.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineObject(val en: OfflineData, val id: OfflineData) : Parcelable
