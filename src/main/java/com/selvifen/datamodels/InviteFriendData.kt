/*
 * Holds one invite-friend entry with its icon, title, description and terms.
 */
package com.selvifen.datamodels

data class InviteFriendData(
    val icon: String,
    val title: String,
    val desc: String,
    val tnc: TermConditionData
)
