/*
 * Holds a partner's name, image and product count, with the count kept as a String; @Parcelize
 * supplies the Parcelable implementation.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelItemModel( val partnerName: String,
                             val partnerImage: String,
                             val totalPartnerProductsCount : String): Parcelable
