/*
 * Referral response: CommonObject fields plus an optional ReferralData carrying a status.
 */
package com.selvifen.modules.authentication.model

import com.selvifen.dataclass.CommonObject

data class ReferralCodeObject(
    val data: ReferralData? = null
) : CommonObject()
