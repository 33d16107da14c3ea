/*
 * Holds in one mutable value object the texts, colours, icons, button labels, maintenance and
 * loading flags, and connection details for one tokenisation entry. Every field can be changed
 * after the object is created.
 */
package com.selvifen.modules.tokenisation.model

/**
 * Every parameter has a default, so an instance can be built empty and filled in later: strings
 * start empty, integer ids and positions start at -1, flags start false, bgFloat starts at 0, and
 * info and msisdn start null. As a data class, its equals, hashCode and copy cover all of these
 * fields.
 */
data class TokenizationTemplateObject(
    var title: String = "",
    var desc: String = "",
    var icon: String = "",
    var position: Int = -1,
    var moduleId: Int = -1,
    var channelId: String = "",
    var cardBg: String = "",
    var buttonNotConnectedText: String = "",
    var buttonConnectedText: String = "",
    var buttonConnectedIcon: Int = -1,
    var buttonRetryText: String = "",
    var retryDesc: String = "",
    var buttonNotConnectedBgColor: String = "",
    var buttonConnectedBgColor: String = "",
    var amount: String = "",
    var connectedTitleText: String = "",
    var isMaintenance: Boolean = false,
    var maintenanceDesc: String = "",
    var cardMaintenanceBg: String = "",
    var validity: String = "",
    var status: String = "",
    var isDefault: Boolean = false,
    var isLoading: Boolean = false,
    var retryLoading: Boolean = false,
    var method: String = "",
    var sourceId: Int = -1,
    var url: String = "",
    var bgFloat: Float = 0f,
    var info: Info? = null,
    var msisdn: String? = null,
    var postPaidConnectedText: String = "",
    var postPaidIcon: String = "",
    var postPaidUrl: String = ""
)
