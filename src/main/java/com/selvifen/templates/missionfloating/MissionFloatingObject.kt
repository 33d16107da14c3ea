/*
 * Wraps the mission response; data stays null when the payload has none.
 */
package com.selvifen.templates.missionfloating

import com.selvifen.dataclass.CommonObject

data class MissionFloatingObject(val data: MissionFloatingData? = null) : CommonObject() {

}
