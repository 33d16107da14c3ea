/*
 * Holds one tokenization channel as Gson reads it from JSON. @SerializedName maps lowercase and
 * snake-case keys such as "channelid" and "default_channel" to camel-case properties. @Parcelize
 * generates the Parcelable code, so an instance can be put into a Bundle or Intent.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; keys
 * missing from the JSON then keep these defaults, e.g. -1 for uniqueId and position.
 */
@Parcelize
data class TokenizationChannel(
    var uniqueId: Int = -1,
    @SerializedName("channelid")
    val channelId: String = "",
    val name: String = "",
    val icon: String = "",
    @SerializedName("groupid")
    val groupId: String = "",
    val position: Int = -1,
    @SerializedName("ruleid")
    val ruleId: String = "",
    @SerializedName("groupname")
    val groupName: String = "",
    var connected: Boolean? = null,
    @SerializedName("default_channel")
    var isDefault: Boolean = false,
    @SerializedName("cardid")
    val cardId: String = "",
    var channelBalance: String = "",
    @SerializedName("channeluid")
    val channelUId: String = "",
    var isUnderMaintenance: Boolean = false,
    val isActivateNow: String? = "",
    @SerializedName("group_order")
    val groupOrder: Int? = 0,
    var url: String? = "",
    var info: Info? = null,
    var label: String = "",
    var msisdn: String? = null,
    var walletConnect: String? = null
) : Parcelable

/** Getter-call form used by GoPayTokenization. */
fun TokenizationChannel.isDefault(): Boolean = isDefault
