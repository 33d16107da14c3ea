/*
 * Wraps the display object that Gson reads from the JSON key invitefrienddetailpage, which may be
 * null.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class InviteFriendObject(
    @SerializedName("invitefrienddetailpage")
    val inviteFriendDetailPage: InviteFriendDisplayObject?
)
