/*
 * Response model that adds nullable profile data to CommonObject's fields.
 */
package com.selvifen.modules.profile.model

import com.selvifen.dataclass.CommonObject

data class ProfileObject(
    val data: ProfileData? = null
) : CommonObject()
