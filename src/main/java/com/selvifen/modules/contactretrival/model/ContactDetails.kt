/*
 * An immutable, Parcelable contact record. photoUrl and serviceType default to empty, and
 * isChecked defaults to false.
 */
package com.selvifen.modules.contactretrival.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDetails(
    val contactId: String,
    val name: String,
    val phone: String,
    val displayPhone: String,
    val photoUrl: String = "",
    val isChecked: Boolean = false,
    val serviceType: String = "",
) : Parcelable
