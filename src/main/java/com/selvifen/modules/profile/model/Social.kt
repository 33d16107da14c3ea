/*
 * Groups a user's linked Facebook, Google, Twitter and email accounts, each a nullable SocialData.
 */
package com.selvifen.modules.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Social(
    val facebook: SocialData?,
    val google: SocialData?,
    @SerializedName("twiter")
    val twitter: SocialData?,
    @SerializedName("email")
    val emailId: SocialData?
) : Parcelable {
    /**
     * Prints the Kotlin property names, so emailId appears rather than the JSON key "email".
     */
    override fun toString(): String {
        return "Social(facebook=$facebook, google=$google, twitter=$twitter, emailId=$emailId)"
    }
}
