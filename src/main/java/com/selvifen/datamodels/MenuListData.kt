/*
 * Holds one menu entry; Gson fills ruleId from the key ruleid and other fields by name.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class MenuListData(
    var id : Int = 1,
    var title : String,
    val desc : String,
    val icon : Any = -1,
    val url : String,
    @SerializedName("ruleid")
    val ruleId : String
)
