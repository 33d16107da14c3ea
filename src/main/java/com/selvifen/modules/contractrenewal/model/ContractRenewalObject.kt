/*
 * Parcelable renewal details; @Parcelize generates the parceling code, and every field is mutable,
 * nullable and defaults to null.
 */
package com.selvifen.modules.contractrenewal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractRenewalObject(
        var offerType: String? = null,
        var packageAlert: String? = null,
        var currentPlan: String? = null,
        var expireDate: String? = null) : Parcelable
