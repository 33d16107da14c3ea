/*
 * Wraps the home payload so it is reached through a single data field.
 */
package com.selvifen.modules.lifestyle.model

data class MyTVLsHomeObject(
    val data: MyTvLsHomeData
)
