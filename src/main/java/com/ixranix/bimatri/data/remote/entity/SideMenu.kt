/*
 * Describes one side menu entry.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable via Parcelize; every field is non-null, and rank is kept as a String.
 */
@Parcelize
data class SideMenu(val icon:String,
                    val id:Int,
                    val name:String,
                    val rank:String,
                     val url:String):Parcelable
