/*
 * Parcelable app version reply whose fields all default to null; only data can be reassigned after
 * construction.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersionResponse(
    val link: String? = null,
    val message: String? = null,
    val status: Boolean? = null,
    val updateType: Int? = null,
    var data: CurrentVersionResponseData? = null
) : Parcelable {

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
