/*
 * One reward group: a title, the module_color string and a mutable Rewards list, all empty by
 * default.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class MissionRewards(
    var title: String = "",
    @SerializedName("module_color")
    var moduleColor: String = "",
    var items: ArrayList<Rewards> = ArrayList()
)
