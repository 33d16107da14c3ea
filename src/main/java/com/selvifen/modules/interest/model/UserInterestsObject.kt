/*
 * Response wrapper whose data holds the user's interests as strings.
 */
package com.selvifen.modules.interest.model

import com.selvifen.dataclass.CommonObject

data class UserInterestsObject(val data: ArrayList<String>) : CommonObject()
