/*
 * Inbox item context that @Parcelize makes Parcelable, so it can be passed through Intents or
 * Bundles.
 */
package com.selvifen.modules.inbox.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only the four text fields are var and can be rewritten after construction.
 */
@Parcelize
data class InboxContext(
    var buttontext: String?,
    var actionText: String?,
    var actionLink:String?,
    var buttonurl: String?,
    val external: Boolean,
    val c: String?,
    val u: String?,
    val i: String?,
    val e:Long?
) : Parcelable
