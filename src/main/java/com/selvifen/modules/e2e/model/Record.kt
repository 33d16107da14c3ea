package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson maps JSON keys to these property names as written, except the mobile number. Renaming any
 * property breaks parsing. Account, Attributes and E2EAlert must be Parcelable too.
 */
@Parcelize
data class Record(
    val Account: Account? = null,
    val AccountId: String? = "",
    val CaseNumber: String? = "",
    var CreatedDate: String? = "",
    val Description: String? = "",
    val Id: String? = "",
    val Origin: String? = "",
    val Priority: String? = "",
    val Status: String? = "",
    val Subject: String? = "",
    @SerializedName("Trouble_Mobile_Number__c") val TroubleMobileNumberC: String? = "",
    val Type: String? = "",
    var CommentBody: String? = "",
    val CreatedById: String? = "",
    val ParentId: String? = "",
    val attributes: Attributes? = null,
    var reply: Boolean? = false,
    val Body: String? = "",
    val session_id: String? = "",
    val alert: E2EAlert? = null
):Parcelable
