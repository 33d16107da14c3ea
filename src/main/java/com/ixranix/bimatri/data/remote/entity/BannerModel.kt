/*
 * Parcelable banner entry with an id, feature page, key-value pair, integer order and optional
 * redirect URL.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerModel (

        val bannerId : String,
        val featurePage : String,
        val key : String,
        val value : String,
        val order : Int,
        val urlRedirect : String? = null


) : Parcelable
