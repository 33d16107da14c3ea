/*
 * Response envelope pairing CommonObject's fields with a nullable TokenData payload.
 */
package com.selvifen.modules.splash.model

import com.selvifen.dataclass.CommonObject

data class TokenObject(val data: TokenData?) : CommonObject()
