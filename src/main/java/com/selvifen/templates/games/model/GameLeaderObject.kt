/*
 * Wraps a nullable GameLeaderData with a required transid and extends CommonObject.
 */
package com.selvifen.templates.games.model

import com.selvifen.dataclass.CommonObject

data class GameLeaderObject(
    val data: GameLeaderData?,
    val transid: String
): CommonObject()
