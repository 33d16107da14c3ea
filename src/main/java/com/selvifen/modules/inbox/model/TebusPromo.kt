/*
 * Groups optional strings for titles, buttons, images, timer and success or failure messages into
 * one immutable value that Android can parcel between components.
 */
package com.selvifen.modules.inbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; since every parameter
 * defaults to null, TebusPromo() with no arguments is valid and readers must null-check each
 * field.
 */
@Parcelize
data class TebusPromo(
    val action_url: String? = null,
    val button: String? = null,
    val button2: String? = null,
    val button3: String? = null,
    val created_on: String? = null,
    val desc: String? = null,
    val hint_msg_fail: String? = null,
    val hint_msg_success: String? = null,
    val home_timer: String? = null,
    val image: String? = null,
    val image_confirm: String? = null,
    val image_fail: String? = null,
    val image_home: String? = null,
    val image_success: String? = null,
    val loss_message: String? = null,
    val segment: String? = null,
    val title: String? = null,
    val title_fail: String? = null,
    val title_home: String? = null,
    val title_home_desc: String? = null,
    val title_success: String? = null,
    val tooltip_desc: String? = null,
    val tooltip_title: String? = null,
    val transid: String? = null,
    val win_message: String? = null
): Parcelable
