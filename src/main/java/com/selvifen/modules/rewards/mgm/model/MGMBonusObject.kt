/*
 * Gson fills this from the "howtogetbonus" key, leaving null when that key is missing.
 */
package com.selvifen.modules.rewards.mgm.model

import com.google.gson.annotations.SerializedName

data class MGMBonusObject (@SerializedName("howtogetbonus") val howToGetBonus: MGMBonusDisplayObject?)
