/*
 * Wraps the parsed "success" JSON object; @Parcelize lets it pass through a Bundle or Intent.
 */
package com.selvifen.modules.managedevice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisconnectInfo(
    @SerializedName("success") var successObj: DisconnectResponseData
) : Parcelable
