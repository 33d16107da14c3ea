/*
 * A payload of plain strings; Gson fills successGame and failGame from the JSON keys success_game
 * and fail_game, and the other properties from keys matching their names.
 */
package com.selvifen.modules.tbus

import com.google.gson.annotations.SerializedName

data class TeBusData(
        val fail :String,
        @SerializedName("success_game")
        val successGame:String,
        val success:String,
        @SerializedName("fail_game")
        val failGame:String,
        val language :String,
        val status :String)
