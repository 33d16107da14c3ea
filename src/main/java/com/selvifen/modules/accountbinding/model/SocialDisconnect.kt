/*
 * Pairs two SocialDisconnectData entries under the JSON keys en and id.
 */
package com.selvifen.modules.accountbinding.model

data class SocialDisconnect(
    val en: SocialDisconnectData,
    val id: SocialDisconnectData
)
