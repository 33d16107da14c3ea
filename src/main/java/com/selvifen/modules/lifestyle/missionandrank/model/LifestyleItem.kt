/*
 * Describes one lifestyle entry as a Gson-mapped record. It holds its challenges list, optional
 * modules, rank, points and page name, and is made Parcelable through Parcelize so it can travel
 * in Android bundles and intents.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Rank and isLocked are var, so they can be changed after parsing. isLocked has no SerializedName,
 * so Gson matches it by property name. Rank and points are kept as strings. ChallengesItem and
 * Modules must themselves be parcelable for Parcelize to generate this class.
 */
@Parcelize
data class LifestyleItem( @SerializedName("created_on"
                              ) val createdOn: String = "",
                          @SerializedName("challenges"
                              ) val challenges: ArrayList<ChallengesItem> = ArrayList(),
                          @SerializedName("icon"
                              ) val icon: String = "",
                          @SerializedName("rank"
                              ) var rank: String = "",
                          @SerializedName("title"
                              ) val title: String = "",
                          @SerializedName("modules"
                              ) val modules: Modules? = null,
                          @SerializedName("concern"
                              ) val concern: String = "",
                          @SerializedName("points"
                              ) val points: String = "",
                          @SerializedName("pagename"
                              ) val pagename: String = "",
                          var isLocked:Boolean = false):Parcelable
