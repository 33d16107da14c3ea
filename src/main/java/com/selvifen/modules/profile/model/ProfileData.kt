/*
 * Holds one user's profile, with Gson's SerializedName keys mapping JSON fields to the Kotlin
 * property names. The class is Parcelable, so a profile can be passed between Android components.
 * A secondary constructor builds a reduced profile for a linked line, filling only the name,
 * number, type and image.
 */
package com.selvifen.modules.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties only. Every one of
 * them has a default, mostly null, but consent starts as an empty list and renvaro as false.
 */
@Parcelize
data class ProfileData(

    @SerializedName("userclass")
    var userClass: String? = null,

    @SerializedName("username")
    var userName: String? = null,

    @SerializedName("fname")
    var firstName: String? = null,

    @SerializedName("lname")
    var lastName: String? = null,

    var gender: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("managenumber")
    var manageNumber: Boolean? = null,

    var dob: String? = null,

    @SerializedName("evf")
    var emailVerified: Int? = null,

    @SerializedName("p2p_status")
    var p2pStatus: Boolean? = null,

    @SerializedName("p2p_step")
    var p2pStep: String? = null,

    @SerializedName("referal_code")
    val referralCode: String? = null,
    @SerializedName("showreferral")
    val showReferral: Boolean? = null,
    @SerializedName("mob")
    val msisdn: String? = null,

    @SerializedName("utype")
    val userType: String? = null,
    @SerializedName("alerts")
    val alerts: ArrayList<AlertObject>? = null,
    @SerializedName("img")
    var imageLocation: String? = null,

    @SerializedName("accountid")
    val accountId: String? = null,

    val segment : String? = null,

    val social: Social? = null,
    @SerializedName("pushid")
    var profilePushToken: String? = null,

    /* Renvaro user */
    @SerializedName("renvaro")
    var renvaro: Boolean? = false,

    /* Account creation date */
    @SerializedName("createdon")
    var createdOn: String? = null,

    /*Consent*/
    @SerializedName("consent")
    val consent: ArrayList<ConsentObject?> = ArrayList(),

    val cid: String? = null,
    ) : Parcelable {

    /** A header profile of a linked line: its name is the user name, its picture the image. */
    constructor(
        name: String?, manageNumber: Boolean?, msisdn: String?, userType: String?, aImageUrl: String?
    ) : this(
        userName = name, manageNumber = manageNumber, msisdn = msisdn, userType = userType,
        imageLocation = aImageUrl
    )

    // Has no backing field, so it is rebuilt on each read and is not parcelled. A null part prints
    // as "null": firstName "Ana" and lastName null give "Ana null".
    val finalUserName: String? get() = "$firstName $lastName"

}
