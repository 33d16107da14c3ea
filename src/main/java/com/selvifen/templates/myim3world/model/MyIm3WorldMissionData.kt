/*
 * Pairs the player's stats with the display settings that sit beside them in the same payload.
 */
package com.selvifen.templates.myim3world.model

data class MyIm3WorldMissionData(
    val data: MyIm3WorldMission,
    val myim3world: Myim3world
)
