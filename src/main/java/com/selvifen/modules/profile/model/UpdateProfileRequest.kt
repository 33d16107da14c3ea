/*
 * Holds the editable profile fields, each defaulting to an empty string so a caller may omit any
 * of them.
 */
package com.selvifen.modules.profile.model

data class UpdateProfileRequest(
    var username : String = "",
    var name : String = "",
    var fname : String = "",
    var lname : String = "",
    var dob : String = "",
    var gender : String = "",
    var email : String = "",
    var referralcode : String = ""
)
