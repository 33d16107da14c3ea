/*
 * Wraps one EmailOTPData under the shared CommonObject response type.
 */
package com.selvifen.modules.emailverfication.model

import com.selvifen.dataclass.CommonObject

data class EmailOTPObject(
    val data: EmailOTPData
) : CommonObject()
