/*
 * Pairs two nullable InviteFriendData values, held in the fields en and id.
 */
package com.selvifen.datamodels

data class InviteFriendDisplayObject(
    val en: InviteFriendData?,
    val id: InviteFriendData?
)
