/*
 * Wraps the mission payload together with a transid, as a CommonObject subclass.
 */
package com.selvifen.templates.myim3world.model

import com.selvifen.dataclass.CommonObject

data class MyIm3WorldMissionObject(val data: MyIm3WorldMissionData, val transid: String) :
    CommonObject()
