package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson maps the JSON keys named in @SerializedName to these properties. Account, Attributes and
 * E2EAlert must be Parcelable too.
 */
@Parcelize
data class Record(
    @SerializedName("Account") val account: Account? = null,
    @SerializedName("AccountId") val accountId: String? = "",
    @SerializedName("CaseNumber") val caseNumber: String? = "",
    @SerializedName("CreatedDate") var createdDate: String? = "",
    @SerializedName("Description") val description: String? = "",
    @SerializedName("Id") val id: String? = "",
    @SerializedName("Origin") val origin: String? = "",
    @SerializedName("Priority") val priority: String? = "",
    @SerializedName("Status") val status: String? = "",
    @SerializedName("Subject") val subject: String? = "",
    @SerializedName("Trouble_Mobile_Number__c") val troubleMobileNumberC: String? = "",
    @SerializedName("Type") val type: String? = "",
    @SerializedName("CommentBody") var commentBody: String? = "",
    @SerializedName("CreatedById") val createdById: String? = "",
    @SerializedName("ParentId") val parentId: String? = "",
    val attributes: Attributes? = null,
    var reply: Boolean? = false,
    @SerializedName("Body") val body: String? = "",
    val session_id: String? = "",
    val alert: E2EAlert? = null
):Parcelable {
    /** A case opened from its inbox notification: the notification's push id is the case id. */
    constructor(pushid: String?) : this(id = pushid)
}
