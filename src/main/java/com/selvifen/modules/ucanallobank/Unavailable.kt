/*
 * Carries an icon, title, description and button label read from JSON by Gson, as a Parcelable for
 * passing between Android components.
 */
package com.selvifen.modules.ucanallobank

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Unavailable(
    @SerializedName("icon") @Expose val icon: String,

    @SerializedName("title") @Expose val title: String,
    @SerializedName("description") @Expose val description: String,
    @SerializedName("button_text") @Expose val button_text: String

) : Parcelable
