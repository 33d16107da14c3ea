/*
 * Groups up to four social account entries, one slot per provider.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every slot defaults to null, so an absent provider stays null; this class itself is not
 * Parcelable.
 */
data class SocialAccountResponse(
    val twitter: SocialAccountInfo? = null,
    val facebook: SocialAccountInfo? = null,
    val google: SocialAccountInfo? = null,
    val email: SocialAccountInfo? = null
)
