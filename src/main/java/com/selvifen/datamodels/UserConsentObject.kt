/*
 * Carries optional UserConsentData as a CommonObject subtype; data stays null when omitted.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class UserConsentObject(
    val data: UserConsentData? = null
) : CommonObject()
